package layout

/** A box's content scope (androidx.compose.foundation.layout.BoxScope). */
typealias BoxContentScope = androidx.compose.foundation.layout.BoxScope
