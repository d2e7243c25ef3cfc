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
}
