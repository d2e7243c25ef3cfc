package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The R8-renamed size modifiers of foundation-layout (class ʾ, "u2be_2" in the code), as the code calls them.
 * Sizes are dp (Int or Float); a mask argument marks the parameters left at their defaults.
 */
object u2be_2 {
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** fillMaxHeight(fraction) */
    @JvmStatic fun `ʼ`(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** fillMaxSize(fraction) */
    @JvmStatic fun `ʽ`(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /** fillMaxWidth(fraction) */
    @JvmStatic fun `ʾ`(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height(dp) */
    @JvmStatic fun `ʿ`(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)
    @JvmStatic fun `ʿ`(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    /** heightIn(min, max); mask bit 0 / 1: min / max not given */
    @JvmStatic fun `ˈ`(modifier: Modifier, min: Number, max: Number, mask: Int): Modifier = modifier.heightIn(
        if (mask and 1 != 0) Dp.Unspecified else min.toFloat().dp,
        if (mask and 2 != 0) Dp.Unspecified else max.toFloat().dp,
    )

    /** size(width, height) */
    @JvmStatic fun `ˉ`(modifier: Modifier, width: Number, height: Number): Modifier =
        modifier.size(width.toFloat().dp, height.toFloat().dp)

    /** size(dp) */
    @JvmStatic fun `ˋ`(modifier: Modifier, size: Number): Modifier = modifier.size(size.toFloat().dp)
    @JvmStatic fun `ˋ`(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

    /** size(width, height) */
    @JvmStatic fun `ˎ`(modifier: Modifier, width: Number, height: Number): Modifier =
        modifier.size(width.toFloat().dp, height.toFloat().dp)

    /** width(dp) */
    @JvmStatic fun `ˑ`(modifier: Modifier, width: Number): Modifier = modifier.width(width.toFloat().dp)
    @JvmStatic fun `ˑ`(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

    /** requiredWidth(dp) */
    @JvmStatic fun `י`(modifier: Modifier, width: Number): Modifier = modifier.requiredWidth(width.toFloat().dp)

    /** wrapContentSize(align) */
    @JvmStatic fun `ٴ`(modifier: Modifier, align: Alignment): Modifier = modifier.wrapContentSize(align)

    /** wrapContentHeight() with its defaults (mask) */
    @JvmStatic fun `ᐧ`(modifier: Modifier, mask: Int): Modifier = modifier.wrapContentHeight()
}
