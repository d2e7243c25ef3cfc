package app.balancehistory.model

/** The coin detail sheet shows an order's rows too: the order detail dialog's state. */
typealias CoinDetailState = app.balancehistory.BalanceHistoryDialogViewState
