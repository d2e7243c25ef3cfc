package fellowship

import amen.blessed.app.R
import androidx.compose.runtime.Composable
import live.FellowshipLiveHelper
import maintab.TabContent

class FellowshipLiveHelperImpl : FellowshipLiveHelper {
    @Composable
    override fun Content() = TabContent(R.string.live)

    companion object {
        /** Where the Live tab was opened from, reported with the page. */
        var source: String? = "bottom_tab"

        /** Set when the Live tab opens in preview mode (from a room preview link). */
        var isPreview = false
    }
}
