package animation

/** Compose's MutableState under an invented name. */
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
