/*
 * A purchase result that carries only a subscription state and no order.
 */
package app.billing

import app.model.BillingSubscriptionState

data class NoRecoverablePurchase(
    val subscriptionState: BillingSubscriptionState,
    ) : PurchaseResult()
