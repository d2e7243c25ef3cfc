package app.lantaren.gift

/** Free-gift load result: the request failed; the loop counts again and retries. */
data object SeatController : GiftDialogBase()
