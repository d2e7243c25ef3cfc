package billingoffer

/**
 * What a purchase page reports with its purchase: the offer shown before it ([preOffer]), where
 * the page was opened from, the offer's kind and the page's style, the products offered, and
 * whether it is an offer and counts down.
 */
data class PurchaseTrackingInfo(
    val preOffer: String?,
    val source: String,
    val offerType: String,
    val pageStyle: String,
    val productIds: List<String>,
    val isOffer: Boolean,
    val isCountdown: Boolean,
)
