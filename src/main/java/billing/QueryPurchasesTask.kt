/*
 * Asks Play Billing for the owned purchases of one product type, given as a PurchaseType, and
 * hands back the whole result only when the store answers OK. Any other response code comes back
 * as null.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The owned purchases of [type] (MultiStepSuspendLambda case 21), or null when the store did not answer OK. */
class QueryPurchasesTask(
    flags: Int,
    private val client: BillingClient,
    completion: Continuation<*>?,
    private val type: PurchaseType,
) : suspend (CoroutineScope) -> PurchasesResult? {
    override suspend fun invoke(scope: CoroutineScope): PurchasesResult? {
        // The enum supplies Play Billing's product type string, "inapp" or "subs".
        val result = client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type.productType).build())
        return if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) result else null
    }
}
