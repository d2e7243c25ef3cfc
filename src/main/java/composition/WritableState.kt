package composition

/** Compose MutableState under the name the compiled state functions use. */
typealias WritableState<T> = androidx.compose.runtime.MutableState<T>
