/*
 * Gives compiled callers a remembered ScrollState and modifiers for horizontal and vertical
 * scrolling; one state from rememberScrollState can drive either modifier.
 */
package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Horizontal and vertical scrolling called the compiled way. */
object Scrolling {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberScrollState(composer: Composer): ScrollState {
        val body: @Composable () -> ScrollState = { androidx.compose.foundation.rememberScrollState() }
        // The composable lambda is called as a plain function of composer and change flags, with 0
        // passed as the flags.
        return (body as Function2<Composer, Int, ScrollState>).invoke(composer, 0)
    }

    /**
     * With reverse set to true, a scroll value of 0 shows the end of the content instead of its
     * start.
     */
    @JvmStatic
    fun scroll(modifier: Modifier, state: ScrollState, reverse: Boolean): Modifier =
        modifier.horizontalScroll(state, reverseScrolling = reverse)

    /**
     * With enabled set to false, the state is kept, but touch input no longer scrolls.
     */
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
        modifier.verticalScroll(state, enabled)
}
