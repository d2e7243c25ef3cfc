package app.follow.state

import androidx.compose.runtime.State

/** One user row of a follow list: who they are ([id] keys the row) and how the signed-in user relates to them. */
class ScreenItem(
    val state: State<FollowRelation>,
    val avatarUrl: String,
    val name: String,
    val official: Boolean,
    val description: String,
    @JvmField val id: Long,
)
