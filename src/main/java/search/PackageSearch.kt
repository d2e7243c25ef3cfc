package search

/** A package search: its query. */
class PackageSearch(val query: String)
