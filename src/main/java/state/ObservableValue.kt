package state

typealias ObservableValue<T> = androidx.compose.runtime.MutableState<T>
