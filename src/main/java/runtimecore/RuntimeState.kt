package runtimecore

/** A Compose state read by a compiled room body's head and rows: its value is shown. */
typealias RuntimeState = androidx.compose.runtime.State<*>
