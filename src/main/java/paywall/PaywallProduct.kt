package paywall

import app.billing.BillingOffer
import app.billing.BillingSubsProduct

/** What the remove-ads page buys: for the account [accountId], [offer] of [product] with its offer token(s). */
data class PaywallProduct(
    val accountId: Long?,
    val product: BillingSubsProduct,
    val offer: BillingOffer,
    val offerToken: String,
    val offerTokens: List<String>,
)
