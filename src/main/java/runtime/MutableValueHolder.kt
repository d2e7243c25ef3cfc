package runtime

typealias MutableValueHolder<T> = androidx.compose.runtime.MutableState<T>
