package analytics

import runtime.StateHolder

/**
 * Screen callback for the bottom tab route. The companion holds state shared by every instance.
 */
class BottomTabBar {
    companion object {
        var bottomTabRoute: String = "bottom_tab"
        var visible: Boolean = false
        val balance: StateHolder

        init {
            balance = androidx.compose.runtime.u2be_2.ˎ(0L)
        }
    }
}
