package app.ui2

import androidx.paging.LoadState

/** Paging's load states under the names the compiled paged lists read. */
typealias PagingRefresh = LoadState.NotLoading
typealias PagingLoading = LoadState.Loading
typealias PagingError = LoadState.Error
