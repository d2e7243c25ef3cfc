package app.billing

/** What a subscription page shows, for its show event: where it was opened from and the products it offers. */
data class SubscriptionShowData(val source: String?, val skuList: List<String>?)
