package app.bible.detail

typealias DaoWriteOps = BatchWriteTask
