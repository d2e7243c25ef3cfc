package lazylist

/** Compose foundation's LazyItemScope under an invented name. */
typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
