package theme

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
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

    /** A horizontal divider; bits 1, 2 and 4 of [default] leave [thickness], [color] and [modifier] at their defaults. */
    @JvmStatic
    fun divider(thickness: Float, changed: Int, default: Int, color: Long, composer: Composer, modifier: Modifier?) = invokeComposable({
        HorizontalDivider(
            if (default and 4 != 0) Modifier else modifier ?: Modifier,
            if (default and 1 != 0) DividerDefaults.Thickness else thickness.dp,
            if (default and 2 != 0) DividerDefaults.color else Color(color.toULong()),
        )
    }, composer, changed)

    /** An entry's modifier: clickable with a ripple, its presses shown through [interactionSource], calling [onAction]. */
    @JvmStatic
    fun entryModifier(modifier: Modifier, interactionSource: MutableInteractionSource, onAction: ((Any?) -> Any?)?): Modifier =
        modifier.clickable(interactionSource, ripple()) { onAction?.invoke(null) }

    /** The picture at [model] (a URL), the card placeholder while it loads; [contentDescription], [scale] and [tint] are unused. */
    @JvmStatic
    fun sourceImage(
        modifier: Modifier, model: Any?, contentDescription: String?, scale: Any?, tint: Long, composer: Composer, changed: Int, default: Int,
    ) = invokeComposable({ app.ui.NetworkImage(modifier, model as String?, amen.blessed.app.R.drawable.pic_pro_ads_bg) }, composer, changed)

    /** The drawable [resId] as an image (DrawableIcon). */
    @JvmStatic
    fun drawableImage(modifier: Modifier?, resId: Int, contentDescription: String?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        DrawableIcon(modifier, resId, contentDescription, tint, composer, changed, default)

    /** Tappable, calling [action]. */
    @JvmStatic
    fun onTap(modifier: Modifier, action: () -> Unit): Modifier = modifier.clickable(onClick = action)

    /** Clickable, calling [onClick]. */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}
