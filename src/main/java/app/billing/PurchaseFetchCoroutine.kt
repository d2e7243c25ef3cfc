/*
 * Runs one billing query chosen by variant, always on Dispatchers.IO. Any variant other than 0, 1
 * or 2 falls into the subscription history branch. The result is typed List<Any>?, so callers cast
 * it to the concrete list type.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PurchaseFetchCoroutine(
  private val variant: Int,
  private val billingClient: BillingClient,
  private val context: PurchaseLauncher,
) {
  // 0/1: owned purchases (in-app/subs), 2/3: purchase history (in-app/subs)
  internal suspend fun invoke(): List<Any>? {
    return when (variant) {
      0 -> withContext(Dispatchers.IO) { PurchasesQueryCoroutine(billingClient, false).invoke() }
      1 -> withContext(Dispatchers.IO) { PurchasesQueryCoroutine(billingClient, true).invoke() }
      2 -> withContext(Dispatchers.IO) { PurchaseHistoryCoroutine(billingClient, false).invoke() }
      else -> withContext(Dispatchers.IO) { PurchaseHistoryCoroutine(billingClient, true).invoke() }
    }
  }
}
