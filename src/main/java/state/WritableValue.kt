package state

typealias WritableValue<T> = androidx.compose.runtime.MutableState<T>
