package contacts

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dto.RelationInfo

/** A view model holding a contact's relation info, as its last load left it. */
class ContactRelationViewModel : ViewModel() {
    val state = mutableStateOf<RelationInfo?>(null)

    /** Replaces the relation info with what [reducer] makes of it. */
    fun updateState(reducer: (Any?) -> Any?) {
        state.value = reducer(state.value) as RelationInfo?
    }
}
