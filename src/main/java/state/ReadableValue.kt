package state

typealias ReadableValue<T> = androidx.compose.runtime.State<T>
