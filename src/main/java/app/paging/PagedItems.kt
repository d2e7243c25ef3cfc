package app.paging

/** A follow list's paged rows (androidx.paging.compose.LazyPagingItems) under an invented name. */
typealias PagedItems = androidx.paging.compose.LazyPagingItems<app.follow.state.ScreenItem>
