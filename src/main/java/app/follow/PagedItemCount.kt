package app.follow

import androidx.paging.compose.LazyPagingItems

/** The number of rows [LazyPagingItems] holds now. */
fun LazyPagingItems<*>.itemCount(): Int = itemCount
