package app.lantaren.gift

/** Free-gift load result: the server has no free gift for this user. */
data object BillingRepository : GiftDialogBase()
