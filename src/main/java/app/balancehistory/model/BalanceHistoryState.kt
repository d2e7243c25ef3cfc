package app.balancehistory.model

/** The list screen's state (load state, scroll state, rows, actions). */
typealias BalanceHistoryState = app.balancehistory.BalanceHistoryPagingViewState
