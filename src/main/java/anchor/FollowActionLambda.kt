package anchor

import app.analytics2.PageRoute
import app.audience.FollowAnchorButtonViewState

/**
 * A click on the anchor's follow button: kind 1 (already following) asks to cancel the follow,
 * kind 2 follows. The button's handlers take the label shown and the page the click came from.
 */
class FollowActionLambda(
    private val state: FollowAnchorButtonViewState,
    private val label: String,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val handler = if (kind == 1) state.onClickCancelFollow else state.onClickFollow
        (handler as Function2<Any?, Any?, Any?>).invoke(label, PageRoute.HomeTodayPage)
    }
}
