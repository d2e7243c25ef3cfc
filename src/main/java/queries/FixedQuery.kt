package queries

typealias FixedQuery = tasks.IndexedTask
