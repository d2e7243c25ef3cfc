/*
 * Gathers what the Today page needs to render: its date, scroll position, refresh flag, streak
 * animation, ad-free state, and the callback it runs when the user asks for a refresh.
 */
package app.challenge.state

import animation.RankingList
import androidx.compose.foundation.ScrollState

data class TodayPageViewState(
    val date: TodayPageDate,
    val scrollState: ScrollState,
    val pageIsRefreshing: Boolean,
    val streakAnimated: RankingList,
    val adFreeViewState: TodayPageAdFreeViewState,
    val onUserRequestRefreshPage: () -> Unit
) {
    /**
     * Logs under the label TodayPageBasicViewState, not the class name, so search logs for that
     * label.
     */
    override fun toString(): String =
        "TodayPageBasicViewState(" +
                "date=${date}, " +
                "scrollState=${scrollState}, " +
                "pageIsRefreshing=${pageIsRefreshing}, " +
                "streakAnimated=${streakAnimated}, " +
                "adFreeViewState=${adFreeViewState.toString()}, " +
                "onUserRequestRefreshPage=${onUserRequestRefreshPage.toString()}" +
                ")"
}
