package paging

/** A paged list's items as a composition reads them (paging-compose's LazyPagingItems). */
typealias PagedItems = androidx.paging.compose.LazyPagingItems<Any>
