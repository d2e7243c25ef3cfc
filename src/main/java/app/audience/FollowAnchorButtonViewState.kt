/*
 * Holds the follow button's state, its label, whether it shows below the anchor seat, and its two
 * click callbacks.
 */
package app.audience

import app.model.FollowStatus

data class FollowAnchorButtonViewState(
    val followState: FollowStatus,
    val followButtonText: String,
    val followButtonBelowAnchorSeatVisible: Boolean,
    val onClickFollow: Function2<*, *, *>,
    val onClickCancelFollow: Function2<*, *, *>
)
