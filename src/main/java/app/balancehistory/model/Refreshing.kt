package app.balancehistory.model

/** The first page is reloading (pull to refresh). */
typealias Refreshing = app.balancehistory.Refreshing
