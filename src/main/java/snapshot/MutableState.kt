package snapshot

// androidx.compose.runtime.MutableState under an invented name.
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
