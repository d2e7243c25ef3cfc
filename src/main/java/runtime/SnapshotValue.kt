package runtime

/** Compose's State under an invented name (used without type arguments). */
typealias SnapshotValue = androidx.compose.runtime.State<Any?>
