package app.state

typealias MutableValueHolder<T> = androidx.compose.runtime.MutableState<T>
