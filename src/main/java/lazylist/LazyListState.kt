package lazylist

// androidx.compose.foundation.lazy.LazyListState under an invented name.
typealias LazyListState = androidx.compose.foundation.lazy.LazyListState
