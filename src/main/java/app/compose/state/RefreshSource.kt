package app.compose.state

/** The paged items of a list (androidx.paging.compose.LazyPagingItems) under the name the follow pages use. */
typealias RefreshSource = androidx.paging.compose.LazyPagingItems<Any>
