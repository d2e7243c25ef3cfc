package app.compose.state

typealias PagingSource = androidx.paging.compose.LazyPagingItems<Any>

/** Asks for the page after the loaded items: reading the last item hands the pager its load hint. */
fun PagingSource.loadNext() {
    if (itemCount > 0) get(itemCount - 1)
}
