package semantics

/** Compose semantics properties (R8 name). */
typealias SemanticsProperties = androidx.compose.ui.semantics.SemanticsProperties
