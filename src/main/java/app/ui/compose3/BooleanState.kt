package app.ui.compose3

/** A state holder of the prayer summary dialog, read and written as Any?. */
typealias BooleanState = androidx.compose.runtime.MutableState<Any?>
