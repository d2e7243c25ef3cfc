/*
 * Reads purchase history for either subscriptions or in-app products through the suspending
 * queryPurchaseHistory extension. It returns null when the response is not OK and a list
 * otherwise.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.queryPurchaseHistory

internal class PurchaseHistoryCoroutine(
  private val billingClient: BillingClient,
  private val mActiveSubscription: Boolean,
) {
  internal suspend fun invoke(): List<PurchaseHistoryRecord>? {
    val mActiveSubsPrice = QueryPurchaseHistoryParams.newBuilder()
    mActiveSubsPrice.setProductType(if (mActiveSubscription) "subs" else "inapp")
    val historyAsync = billingClient.queryPurchaseHistory(
      mActiveSubsPrice.build())
    // On OK (0), a missing record list becomes an empty list, so null from this method only ever
    // means the query failed.
    return if (historyAsync.billingResult.responseCode == 0)
      historyAsync.purchaseHistoryRecordList ?: emptyList()
    else
      null
  }
}
