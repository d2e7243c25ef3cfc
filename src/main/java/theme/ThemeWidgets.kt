package theme

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.launcher.invokeComposable

/** Small widgets and modifiers as compiled composables call them (with their composer). */
object ThemeWidgets {
    /** The drawable [resId] as an icon; bit 2 of [default] leaves [contentDescription] at null. */
    @JvmStatic
    fun DrawableIcon(
        modifier: Modifier?, resId: Int, contentDescription: String?, tint: Any?, composer: Composer, changed: Int, default: Int,
    ) = invokeComposable({
        Image(painterResource(resId), if (default and 4 != 0) null else contentDescription, modifier ?: Modifier)
    }, composer, changed)

    /** Clickable, calling [onClick]. */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}
