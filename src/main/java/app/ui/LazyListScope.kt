package app.ui

/** Compose's LazyListScope under an invented name. */
typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
