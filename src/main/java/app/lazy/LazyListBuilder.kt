package app.lazy

/** A lazy list's content scope (Compose foundation's LazyListScope) under the name the compiled lists import. */
typealias LazyListBuilder = androidx.compose.foundation.lazy.LazyListScope
