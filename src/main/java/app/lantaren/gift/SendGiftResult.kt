package app.lantaren.gift

// Outcome of a gift order: Success (new balance) or Failed.
typealias SendGiftResult = BalanceResult
