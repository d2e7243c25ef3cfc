package app.chat.conversation

import app.model.FollowStatus as FollowState

/**
 * Profile of the other participant; faceUrl is typed Any? and may be null.
 */
data class OtherSideUserInfoViewState(
    val userID: String,
    val faceUrl: Any?,
    val nickName: String,
    val followState: FollowState,
    /** Whether the other user is an official account, once known (ProfileSyncCoroutine 11 sets it). */
    val extra: Boolean? = null,
)
