package app.following

import androidx.compose.runtime.MutableState
import app.model.FollowStatus

/** A followers list: its [items], each a user's id and the follow status its row shows. */
class FollowersModel(val items: List<Item>) {
    /** One row: the user's [id] and its follow [state]. */
    class Item(val id: Long, val state: MutableState<FollowStatus>)
}
