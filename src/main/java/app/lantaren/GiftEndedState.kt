package app.lantaren

/**
 * Free-gift state: The free gift has ended or could not be read.
 */
data object GiftEndedState : FreeGiftState()
