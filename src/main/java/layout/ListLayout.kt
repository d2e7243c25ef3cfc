package layout

/** Compose's LazyListState (a list's scroll position) under the name the compiled lambdas use. */
typealias ListLayout = androidx.compose.foundation.lazy.LazyListState
