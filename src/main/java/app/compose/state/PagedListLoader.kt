package app.compose.state

/** A paged list's source, which invalidate() reloads. */
typealias PagedListLoader = androidx.paging.PagingSource<*, *>
