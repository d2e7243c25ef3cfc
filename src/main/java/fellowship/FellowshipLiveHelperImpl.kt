package fellowship

import analytics.BottomTabBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import live.FellowshipLiveHelper

class FellowshipLiveHelperImpl : FellowshipLiveHelper {
    /** The Live tab's page (BottomTabBar): its list, and its overlays above it. */
    @Composable
    override fun Content() {
        val page = remember { BottomTabBar() }
        page.content(Modifier, currentComposer, 0)
        page.overlays(currentComposer, 0)
    }

    companion object {
        /** Where the Live tab was opened from, reported with the page. */
        var source: String? = "bottom_tab"

        /** Set when the Live tab opens in preview mode (from a room preview link). */
        var isPreview = false
    }
}
