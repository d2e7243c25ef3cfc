package app.lantaren

/**
 * Free-gift state: No free gift to show.
 */
data object GiftIdleState : FreeGiftState()
