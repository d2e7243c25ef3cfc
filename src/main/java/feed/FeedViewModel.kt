package feed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import model.FeedbackInputData

/** The feedback page's view model: the feedback sent so far and whether sending is on. */
class FeedViewModel : ViewModel() {
    val submitted = mutableStateListOf<String>()
    val sendEnabled = mutableStateOf(true)

    /** Sends the input's text while sending is on: a non-blank text is kept and the input cleared. */
    fun submit(input: FeedbackInputData) {
        val text = input.text.value.trim()
        if (!sendEnabled.value || text.isEmpty()) return
        submitted.add(text)
        input.text.value = ""
    }
}
