package lazygrid

/** The lazy grid's item scope (androidx.compose.foundation.lazy.grid.LazyGridScope). */
typealias LazyScope = androidx.compose.foundation.lazy.grid.LazyGridScope
