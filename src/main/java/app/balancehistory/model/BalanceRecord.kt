package app.balancehistory.model

/** One balance history entry row. */
typealias BalanceRecord = app.balancehistory.Item
