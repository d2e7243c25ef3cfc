/*
 * Starts two PurchaseFetchCoroutine queries at once in the caller's scope and waits for both. With
 * variant 0 it fetches variants 0 and 1 and wraps them in PurchasedOrder. With variant 1 it
 * fetches variants 2 and 3 and wraps them in PurchasedHistory.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class PurchaseCombineCoroutine(
  private val variant: Int,
  private val billingClient: BillingClient,
  private val context: PurchaseLauncher,
) {
  internal suspend fun invoke(coroutineScope: CoroutineScope): Any? {
    if (!billingClient.isReady()) return null

    var d1 = coroutineScope.async {
      PurchaseFetchCoroutine(variant * 2, billingClient,
        context).invoke()
    }
    val d2 = coroutineScope.async {
      PurchaseFetchCoroutine(variant * 2 + 1, billingClient,
        context).invoke()
    }

    val result1 = d1.await()
    val result2 = d2.await()
    // Only the second, odd-numbered result decides failure. A null first result is passed into the
    // wrapper unchanged.
    if (result2 == null) return null
    // The casts depend on the fetch variant numbering, so changing that numbering would break them
    // at runtime.
    @Suppress("UNCHECKED_CAST")
    return if (variant == 0) PurchasedOrder(result1 as List<Purchase>?, result2 as List<Purchase>) else PurchasedHistory(result1 as List<PurchaseHistoryRecord>?, result2 as List<PurchaseHistoryRecord>)
  }
}
