package ui

// The text a dialog's input field holds (androidx.compose.ui.text.input.TextFieldValue) under an invented name.
typealias ScreenState = androidx.compose.ui.text.input.TextFieldValue
