package app.billing

/**
 * Same shape as PurchasedHistory: inApp nullable, subs never null.
 */
data class PurchasedOrder(
    val inApp: List<*>?,
    val subs: List<*>
)
