package pagination

/** The scope of a pager's page content. */
typealias PageScope = androidx.compose.foundation.pager.PagerScope
