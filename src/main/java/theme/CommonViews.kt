package theme

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import overlay.OverlayHost

/** Small shared views called the compiled way: a divider, a click without ripple and a drawable image. */
object CommonViews {
    /** A horizontal line; [mask] bit 1 leaves the thickness at its default, bit 2 the colour. */
    @JvmStatic
    fun divider(thickness: Float, changed: Int, mask: Int, color: Long, composer: Composer, modifier: Modifier) =
        invokeComposable({
            HorizontalDivider(
                modifier,
                if (mask and 2 != 0) DividerDefaults.Thickness else thickness.dp,
                if (mask and 4 != 0) DividerDefaults.color else Color(color.toULong()),
            )
        }, composer, changed)

    /** A click with no ripple. */
    @JvmStatic
    fun noRippleClick(modifier: Modifier, onClick: () -> Any?): Modifier =
        modifier.clickable(interactionSource = null, indication = null) { onClick() }

    /** The drawable [resId]. */
    @JvmStatic
    fun image(modifier: Modifier, resId: Int, contentDescription: String?, colorFilter: Any?, composer: Composer, changed: Int, mask: Int) =
        invokeComposable({ Image(painterResource(resId), contentDescription, modifier) }, composer, changed)

    /** The image at [url], scaled by [contentScale]; [placeholder] and [error] are drawables shown while it loads and when it fails (0, or masked by bits 4 and 8: none). */
    @JvmStatic
    fun asyncImage(modifier: Modifier, contentScale: ContentScale, placeholder: Int, error: Int, url: String?, composer: Composer, changed: Int, mask: Int) =
        invokeComposable({
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = modifier,
                placeholder = if (mask and 4 == 0 && placeholder != 0) painterResource(placeholder) else null,
                error = if (mask and 8 == 0 && error != 0) painterResource(error) else null,
                contentScale = contentScale,
            )
        }, composer, changed)

    /** What [host] draws over a page (the modifier, null when masked by bit 1, is not used: the host places its own overlay). */
    @JvmStatic
    fun overlayHost(modifier: Modifier?, host: OverlayHost, composer: Composer, changed: Int, mask: Int) = host.Render(composer, changed)
}
