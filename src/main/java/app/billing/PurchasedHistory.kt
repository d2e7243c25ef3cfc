package app.billing

/**
 * inApp may be null; subs is never null but may be empty.
 */
data class PurchasedHistory(
    val inApp: List<*>?,
    val subs: List<*>
)
