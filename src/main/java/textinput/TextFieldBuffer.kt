package textinput

/** Compose text field edit buffer (R8 name). */
typealias TextFieldBuffer = androidx.compose.foundation.text.input.TextFieldBuffer
