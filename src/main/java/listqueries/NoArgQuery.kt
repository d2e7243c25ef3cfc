package listqueries

typealias NoArgQuery = tasks.IndexedTask
