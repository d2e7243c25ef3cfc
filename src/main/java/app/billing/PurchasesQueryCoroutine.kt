/*
 * Lists the currently owned purchases for one product type, "subs" when the flag is true and
 * "inapp" otherwise. It uses the suspending queryPurchasesAsync and returns null on any response
 * other than OK.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.queryPurchasesAsync

internal class PurchasesQueryCoroutine(
  private val billingClient: BillingClient,
  private val variant: Boolean,
) {
  internal suspend fun invoke(): List<Purchase>? {
    val mActiveSubsPrice = QueryPurchasesParams.newBuilder()
      .setProductType(if (variant) "subs" else "inapp")
      .build()
    val queryPurchasesAsync = billingClient.queryPurchasesAsync(mActiveSubsPrice)
    // On success the purchases list is returned as is, with no empty-list substitution like the
    // history query has.
    return if (queryPurchasesAsync.billingResult.responseCode == 0) queryPurchasesAsync.purchasesList else null
  }
}
