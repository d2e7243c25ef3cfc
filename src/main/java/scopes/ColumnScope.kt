package scopes

/** The scope of the empty quiz history's page, a paged grid's item (ComposeScreenContent kind 3 in PagingStateLambda case 0). */
typealias ColumnScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope
