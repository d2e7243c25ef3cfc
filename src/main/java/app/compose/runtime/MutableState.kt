package app.compose.runtime

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
