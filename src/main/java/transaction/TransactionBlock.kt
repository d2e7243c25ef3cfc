package transaction

typealias TransactionBlock = tasks.IndexedTask
