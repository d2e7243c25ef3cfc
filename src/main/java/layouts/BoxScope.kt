package layouts

/** A box's content scope (androidx.compose.foundation.layout.BoxScope). */
typealias BoxScope = androidx.compose.foundation.layout.BoxScope
