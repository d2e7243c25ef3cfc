package app.runtime

/** A snapshot state read through its value (androidx.compose.runtime.State) under an invented name. */
typealias SnapshotStateValue = androidx.compose.runtime.State<*>
