package app.compose.state

typealias PagingSource = androidx.paging.compose.LazyPagingItems<Any>
