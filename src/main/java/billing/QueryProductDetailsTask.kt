package billing

import app.billing.ProductDetailsCoroutine
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope

/** The details of the products [ids] (MultiStepSuspendLambda case 22), subscriptions when [subs]; `app.billing.ProductDetailsCoroutine` asks. */
class QueryProductDetailsTask(
    private val client: BillingClient,
    private val ids: Set<String>,
    private val subs: Boolean,
) : suspend (CoroutineScope) -> List<ProductDetails>? {
    override suspend fun invoke(scope: CoroutineScope): List<ProductDetails>? = ProductDetailsCoroutine(client, ids, subs).invoke()
}
