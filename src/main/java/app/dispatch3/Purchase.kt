package app.dispatch3

/**
 * Purchase token with its expiry as a number and as display text.
 */
data class Purchase(
    val purchaseToken: String,
    val expirationTime: Long,
    val expirationTimeFormatted: String
)
