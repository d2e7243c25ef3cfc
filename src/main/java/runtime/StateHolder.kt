package runtime

/** A snapshot state holder (Compose MutableState) under the name the Live tab's shared states use. */
typealias StateHolder = androidx.compose.runtime.MutableState<Any?>
