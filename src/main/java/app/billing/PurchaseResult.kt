package app.billing

/**
 * What a purchase restore found: the premium or the remove-ads product owned, nothing to recover,
 * or [PurchaseFailed] when the store could not be asked.
 */
sealed class PurchaseResult

/** The store could not be queried, so nothing is known about the user's purchases. */
object PurchaseFailed : PurchaseResult()
