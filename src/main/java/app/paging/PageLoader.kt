package app.paging

/** A paged list's items (androidx.paging.compose.LazyPagingItems) under an invented name. */
typealias PageLoader = androidx.paging.compose.LazyPagingItems<*>
