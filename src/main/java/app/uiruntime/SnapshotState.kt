package app.uiruntime

/** A snapshot state read for its value (Compose's State), under the name the compiled pages cast to. */
typealias SnapshotState = androidx.compose.runtime.State<Any?>
