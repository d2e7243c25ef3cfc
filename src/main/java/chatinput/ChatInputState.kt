package chatinput

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A chat input: the text typed so far. */
class ChatInputState {
    val textState: MutableState<String> = mutableStateOf("")
}
