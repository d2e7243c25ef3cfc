package app.following

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.api.BaseViewModel

/** A following list: its [items] (rows as [FollowersModel]'s) and its page state (its loading flag). */
class FollowingModel(val items: List<FollowersModel.Item>) : BaseViewModel() {
    val stateHolder: MutableState<FollowersState> = mutableStateOf(FollowersState())
}
