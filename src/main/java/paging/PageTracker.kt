package paging

// Compose's PagerState under an invented name.
typealias PageTracker = androidx.compose.foundation.pager.PagerState
