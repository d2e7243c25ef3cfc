package app.lazy.grid

/** Compose foundation's LazyGridScope under the name the compiled grid content uses. */
typealias VerticalGridScope = androidx.compose.foundation.lazy.grid.LazyGridScope
