package relations

import amen.blessed.app.base.models.UserRelation
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** A view model holding the signed-in user's relation with another user, as its last load left it. */
class UserRelationViewModel : ViewModel() {
    val state = mutableStateOf<UserRelation?>(null)

    /** Replaces the relation with what [reducer] makes of it. */
    fun updateState(reducer: (Any?) -> Any?) {
        state.value = reducer(state.value) as UserRelation?
    }
}
