/*
 * A PurchaseResult holding a subscription state and a purchased order, shaped like
 * OwnThePremiumProduct.
 */
package app.billing

import app.model.BillingSubscriptionState

data class OwnTheRemoveAdsProduct(
    val subscriptionState: BillingSubscriptionState,
    val effectiveOrders: PurchasedOrder,
    ) : PurchaseResult()
