package grid

/** A lazy grid item's scope (androidx.compose.foundation.lazy.grid.LazyGridItemScope). */
typealias GridItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope
