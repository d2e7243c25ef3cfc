package app.lantaren.gift

/** The gift costs more than the coin balance. */
data object OutOfPriceLimit : ToggleState()
