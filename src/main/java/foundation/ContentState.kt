package foundation

/** A content list's scroll state. */
typealias ContentState = androidx.compose.foundation.lazy.LazyListState
