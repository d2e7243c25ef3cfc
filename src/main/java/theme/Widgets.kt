package theme

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.dialog2.AppTheme
import app.launcher.invokeComposable
import units.colorArg

/** Small widgets and modifiers called the compiled way (explicit composer, change flags, default mask). */
object Widgets {
    /**
     * An image loaded from [url] (coil AsyncImage) scaled by [contentScale], called the compiled way;
     * the placeholder, error, tint and listener arguments are left at their defaults by its callers.
     */
    @JvmStatic
    fun remoteImage(
        modifier: Modifier, url: String?, placeholder: Any?, error: Any?, tint: Long, contentScale: ContentScale,
        onLoading: Any?, onError: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            coil3.compose.AsyncImage(model = url, contentDescription = null, modifier = modifier, contentScale = contentScale)
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    /** divider(thickness, changed, default, color, composer, modifier): a 0 thickness or color is the default. */
    @JvmStatic
    fun divider(thickness: Float, changed: Int, default: Int, color: Any?, composer: Composer, modifier: Modifier?) =
        invokeComposable({
            val lineColor = colorArg(color).takeIf { it.value != 0UL && it.isSpecified } ?: AppTheme.colors.divider.color
            HorizontalDivider(modifier ?: Modifier, if (thickness > 0f) thickness.dp else 0.5.dp, lineColor)
        }, composer, changed)

    /** icon(modifier, drawable, description, tint, …): the drawable, tinted when a tint is given. */
    @JvmStatic
    fun icon(modifier: Modifier?, resId: Int, description: String?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        invokeComposable({
            val tintColor = colorArg(tint)
            Image(
                painterResource(resId),
                description,
                modifier ?: Modifier,
                colorFilter = if (tintColor.isSpecified) ColorFilter.tint(tintColor) else null,
            )
        }, composer, changed)
}
