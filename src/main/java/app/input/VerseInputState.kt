package app.input

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The verse input panel: whether it shows, the text typed so far and the hint shown while it is empty. */
class VerseInputState(val placeholder: String) {
    var isVisible by mutableStateOf(false)
    var text by mutableStateOf("")
}
