package app.dispatch3

/**
 * Purchase token with its expiry as a number and as display text.
 */
data class Purchase(
    val purchaseToken: String,
    val expirationTime: Long,
    val expirationTimeFormatted: String
) {
    /** A premium purchase as the Me page reads it from the billing state. */
    constructor(premiumExpireTime: Long, premiumToken: String, premiumTokenDisplayExpireTime: String) :
        this(premiumToken, premiumExpireTime, premiumTokenDisplayExpireTime)
}
