package queries

typealias PlainQuery = tasks.IndexedTask
