package stateflow

/** A Compose mutable state under the name its Kotlin callers cast to. */
typealias BooleanState<T> = androidx.compose.runtime.MutableState<T>
