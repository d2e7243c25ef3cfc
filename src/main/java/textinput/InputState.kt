package textinput

import androidx.compose.ui.text.input.TextFieldValue

/** An input field's content: its text with the selection. */
class InputState(val content: TextFieldValue)
