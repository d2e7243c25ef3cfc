package app.follow.model

import androidx.compose.runtime.State
import app.follow.state.FollowRelation

/** One user row of a follow list: who they are ([id] keys the row) and how the signed-in user relates to them. */
class ProfileCardNode(
    val state: State<FollowRelation>,
    val avatarUrl: String,
    val name: String,
    val official: Boolean,
    val description: String,
    val id: Long,
)
