package app.balancehistory.model

/** The top bar menu popup over the screen. */
typealias OverlayState = app.balancehistory.BalanceHistoryTopBarMenuPopupViewState
