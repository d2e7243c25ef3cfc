package app.runtime

/** A snapshot state read and written through its value (androidx.compose.runtime.MutableState) under an invented name. */
typealias ObservableState = androidx.compose.runtime.MutableState<Any?>
