package app.lazy.list

/** Compose foundation's LazyListScope under the name the compiled list content uses. */
typealias ListItemScope = androidx.compose.foundation.lazy.LazyListScope
