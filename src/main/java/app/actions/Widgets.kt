package app.actions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import theme.AppImages

/** Widgets as the compiled composables of this package call them. */
object Widgets {
    /** The drawable [resId] (theme.AppImages.image), called the compiled way. */
    @JvmStatic
    fun image(modifier: Modifier, resId: Int, description: String?, unused: Any?, composer: Composer, changed: Int, default: Int) =
        AppImages.image(modifier, resId, description, unused, composer, changed, default)

    /** modifier.clickable(onClick = onClick) */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Any?): Modifier = modifier.clickable { onClick() }
}
