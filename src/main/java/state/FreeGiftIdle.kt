package state

// No free gift to show (app.lantaren.GiftIdleState).
typealias FreeGiftIdle = app.lantaren.GiftIdleState
