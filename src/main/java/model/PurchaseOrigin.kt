package model

/** Where a purchase was started (the page's source), reported with a failed purchase. */
data class PurchaseOrigin(val source: String)
