/*
 * A purchase result pairing a subscription state with a purchased order.
 */
package app.billing

import app.model.BillingSubscriptionState

data class OwnThePremiumProduct(
    val subscriptionState: BillingSubscriptionState,
    val effectiveOrders: PurchasedOrder,
) : PurchaseResult()
