package app.ui.compose.lazy

/** LazyListState under an invented name: ListScrollState(firstVisibleItemIndex, scrollOffset). */
typealias ListScrollState = androidx.compose.foundation.lazy.LazyListState
