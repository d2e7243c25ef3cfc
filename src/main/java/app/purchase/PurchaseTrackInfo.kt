package app.purchase

/** A purchase page's show event: its name, where the page was opened from, the slot, the purchase type, the products, whether buying is enabled, and extra values. */
data class PurchaseTrackInfo(
    val event: String,
    val source: String?,
    val position: String?,
    val type: String?,
    val skuList: List<String>?,
    val enabled: Boolean,
    val extra: Map<String, Any?>?,
)
