package app.balancehistory.model

/** The head row of a month. */
typealias MonthHeader = app.balancehistory.Head
