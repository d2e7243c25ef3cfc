package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The R8-renamed padding, aspect-ratio and intrinsic-size modifiers of foundation-layout (class ʻ, "u2bb_2"),
 * as the code calls them. Sizes are dp (Int or Float); a mask argument marks the values left at 0 (their default).
 */
object u2bb_2 {
    /** PaddingValues(start, top, end, bottom) */
    @JvmStatic fun `ʽ`(start: Number, top: Number, end: Number, bottom: Number, mask: Int): PaddingValues =
        PaddingValues(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))

    /** aspectRatio(ratio) */
    @JvmStatic fun `ʾ`(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    /** height(IntrinsicSize.Min) */
    @JvmStatic fun `ˈ`(modifier: Modifier): Modifier = modifier.height(IntrinsicSize.Min)

    /** padding(paddingValues) */
    @JvmStatic fun `ˎ`(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** padding(all) */
    @JvmStatic fun `ˏ`(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)

    /** padding(horizontal, vertical) */
    @JvmStatic fun `ˑ`(modifier: Modifier, horizontal: Number, vertical: Number): Modifier =
        modifier.padding(horizontal.toFloat().dp, vertical.toFloat().dp)

    /** padding(horizontal, vertical) with defaults (mask) */
    @JvmStatic fun `י`(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int): Modifier =
        modifier.padding(dp(horizontal, mask, 1), dp(vertical, mask, 2))

    /** padding(start, top, end, bottom) */
    @JvmStatic fun `ـ`(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number): Modifier =
        modifier.padding(start.toFloat().dp, top.toFloat().dp, end.toFloat().dp, bottom.toFloat().dp)

    /** padding(start, top, end, bottom) with defaults (mask) */
    @JvmStatic fun `ٴ`(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        modifier.padding(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))

    private fun dp(value: Number, mask: Int, bit: Int) = (if (mask and bit != 0) 0f else value.toFloat()).dp
}
