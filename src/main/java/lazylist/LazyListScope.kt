package lazylist

// androidx.compose.foundation.lazy.LazyListScope under an invented name.
typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
