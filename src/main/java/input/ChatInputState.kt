package input

import androidx.compose.runtime.State

/** The chat input: its text and what is done when the text changes (given the input and its text). */
class ChatInputState(val textState: State<String>, val onTextChanged: (ChatInputState, String) -> Unit)
