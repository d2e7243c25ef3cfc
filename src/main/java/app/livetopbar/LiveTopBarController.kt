package app.livetopbar

import androidx.compose.runtime.State
import app.achievement.ui.TopBarCallback
import app.livestream.schedule.LiveTopBarViewState

/**
 * A live page's top bar: builds the bar's view state (whether the more-menu shows, and the tap
 * that opens it) and holds what its more button runs.
 */
class LiveTopBarController(
    private val visibleMoreMenu: State<Boolean>,
    @JvmField val moreMenuCallback: MoreMenuCallback,
) {
    /** The more button's tap is the first commit's [TopBarCallback] kind 1 (it runs [moreMenuCallback]). */
    fun buildViewState(): LiveTopBarViewState =
        LiveTopBarViewState(visibleMoreMenu, TopBarCallback(this, 1))

    /** What the bar's more button runs (opens the more-menu dialog). */
    fun interface MoreMenuCallback {
        fun invokeCallback(): Any?
    }
}
