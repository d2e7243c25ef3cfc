package app.lantaren

/**
 * Free-gift state: A novice gift the user has not claimed yet.
 */
data object GiftUnclaimedState : FreeGiftState()
