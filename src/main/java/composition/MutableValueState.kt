package composition

/** A Compose state holding any value (androidx.compose.runtime.MutableState). */
typealias MutableValueState = androidx.compose.runtime.MutableState<Any?>
