/*
 * Pairs purchase history records for in-app products, which may be null, with subscription
 * records.
 */
package app.billing

import com.android.billingclient.api.PurchaseHistoryRecord

data class PurchasedHistory(
    val inApp: List<PurchaseHistoryRecord>?,
    val subs: List<PurchaseHistoryRecord>
)
