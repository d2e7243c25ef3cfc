package state

typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
