package ui

// The text a dialog's input field holds (androidx.compose.runtime.MutableState<String>) under an invented name.
typealias ScreenState = androidx.compose.runtime.MutableState<String>
