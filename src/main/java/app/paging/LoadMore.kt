package app.paging

/** A paged list's load state: which row follows its entries. */
sealed interface LoadMore

/** Nothing is loading. */
data object LoadIdle : LoadMore

/** The first page failed to load. */
data object RefreshFailed : LoadMore

/** The first page is loading. */
data object Loading : LoadMore

/** The next page is loading. */
data object LoadingMore : LoadMore

/** The next page failed to load. */
data object LoadMoreFailed : LoadMore

/** The list has no entries. */
data object EmptyData : LoadMore
