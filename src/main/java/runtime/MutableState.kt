package runtime

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
