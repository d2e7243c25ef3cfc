package original

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Whether the original text has loaded. */
sealed interface OriginalTextStatus

/** The original (untranslated) text of a passage: its text once loaded, and whether the reader expanded it. */
class OriginalTextState(val text: String, val status: OriginalTextStatus) {
    val expanded: MutableState<Boolean> = mutableStateOf(false)

    fun onOriginalExpandChanged(expanded: Boolean) {
        this.expanded.value = expanded
    }
}
