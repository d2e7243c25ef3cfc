/*
 * Pairs current in-app purchases, which may be null, with current subscription purchases.
 */
package app.billing

import com.android.billingclient.api.Purchase

data class PurchasedOrder(
    val inApp: List<Purchase>?,
    val subs: List<Purchase>
)
