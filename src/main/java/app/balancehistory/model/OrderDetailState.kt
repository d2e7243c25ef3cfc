package app.balancehistory.model

/** The order detail dialog's state. */
typealias OrderDetailState = app.balancehistory.BalanceHistoryDialogViewState
