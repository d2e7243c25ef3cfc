package descriptions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Whether the description text has loaded. */
sealed interface DescriptionStatus

/** A description block: its text once loaded, and whether the reader expanded it. */
class DescriptionState(val text: String, val status: DescriptionStatus) {
    val expanded: MutableState<Boolean> = mutableStateOf(false)

    fun onExpandChanged(expanded: Boolean) {
        this.expanded.value = expanded
    }
}
