package lazylayout

/** Compose's lazy list state under the name a compiled room body (ReviewContentLambda) uses. */
typealias ListState = androidx.compose.foundation.lazy.LazyListState
