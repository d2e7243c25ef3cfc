package app.lantaren.balance

/** The balance page's prompt message state: the gold-coin reissue notice (`app.balance.TextUnits`). */
typealias BalanceViewState = app.balance.TextUnits
