package billing

/** The ad-free plan's offer as its banner shows it: [price] per [period] (either may be missing); [action] opens it. */
class AdFreeOffer(
    @JvmField val price: String?,
    @JvmField val period: String?,
    @JvmField val action: () -> Unit,
)
