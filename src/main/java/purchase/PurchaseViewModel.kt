package purchase

/**
 * The purchase service that every BillingPurchaseCompletedActivity looks up when it is built; the
 * service table names PurchaseViewModelImpl for it.
 */
interface PurchaseViewModel
