package runtime

/** Compose's MutableState under an invented name (used without type arguments). */
typealias MutableValueState = androidx.compose.runtime.MutableState<Any?>
