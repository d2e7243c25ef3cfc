// Stand-in for Haze (dev.chrisbanes.haze), the backdrop-blur library, which is not in the build: its hazeEffect modifier
// (R8 name ˋ, "u2bb_2") draws the style's background and tint without blurring what lies behind.
package dev.chrisbanes.haze

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier

object u2bb_2 {
    /** hazeEffect(state, style, block) */
    @JvmStatic fun `ʻ`(modifier: Modifier, state: HazeState, style: HazeStyle, block: (Any?) -> Any?): Modifier {
        val tinted = modifier.background(style.backgroundColor)
        return style.tint?.let { tinted.background(it.color) } ?: tinted
    }
}
