package app.following

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.api.BaseViewModel
import app.model.FollowStatus

/** A followers list: its [items], each a user's id and the follow status its row shows. */
class FollowersModel(val items: List<Item>) : BaseViewModel() {
    /** One row: the user's [id] and its follow [state]. */
    class Item(val id: Long, val state: MutableState<FollowStatus>)

    /** The list's page state (its loading flag). */
    val stateHolder: MutableState<FollowersState> = mutableStateOf(FollowersState())
}

/** A followers list's page state: whether a load is showing. */
data class FollowersState(val isLoading: Boolean = false)
