package app.follow.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** One user row of a follow list: who they are ([id] keys the row) and how the signed-in user relates to them. */
class ScreenItem(
    val state: State<FollowRelation>,
    val avatarUrl: String,
    val name: String,
    val official: Boolean,
    val description: String,
    @JvmField val id: Long,
) {
    /** The follow status (app.model.FollowStatus) that the last relation event for this user carried (LongValueCallback). */
    @JvmField val logState: MutableState<Any?> = mutableStateOf(null)

    /** The row's list key (the follow lists' key cases, BillingClientCoroutine 1 and 4): its user id. */
    val key: Long get() = id
}
