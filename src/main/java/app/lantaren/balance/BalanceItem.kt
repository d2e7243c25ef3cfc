package app.lantaren.balance

/** One balance row's label and value (`balance.TextUnits`). */
typealias BalanceItem = balance.TextUnits
