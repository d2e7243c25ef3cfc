package semantics

/** Compose semantics receiver (R8 name). */
typealias SemanticsPropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
