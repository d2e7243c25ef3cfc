package textinput

import androidx.compose.foundation.text.input.TextFieldState

typealias InputFieldState = TextFieldState

/** The compiled form's name for reading the state's current text (TextFieldState.text). */
fun TextFieldState.snapshot(): TextFieldState = this
