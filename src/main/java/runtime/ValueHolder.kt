package runtime

/** A Compose state read through its value (androidx.compose.runtime.State). */
typealias ValueHolder = androidx.compose.runtime.State<*>
