package app.balancehistory.viewmodel

typealias BalanceHistoryViewModel = app.balancehistory.BalanceHistoryViewModel
