package app.lantaren.gift

// What handling a quick gift click decided: Enabled, OutOfPriceLimit or ResultHolder (cancelled).
typealias GiftClickStateFromHandlingFreeGift = ToggleState
