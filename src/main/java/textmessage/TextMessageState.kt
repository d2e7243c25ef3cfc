package textmessage

import androidx.compose.runtime.mutableStateOf

/** A message input: the text typed so far and what sending does. */
class TextMessageState(val onSend: (String) -> Unit) {
    val text = mutableStateOf("")
}
