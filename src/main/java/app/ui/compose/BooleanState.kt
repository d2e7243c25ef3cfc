package app.ui.compose

/** A read-only Compose State (androidx.compose.runtime.State) under this name, read without its value type. */
typealias BooleanState = androidx.compose.runtime.State<*>
