package app.ui.list

typealias ListScrollState = androidx.compose.foundation.lazy.LazyListState
