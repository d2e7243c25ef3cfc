package reader

import app.api.ApiService
import app.model.BillingPurchasedRestore

/**
 * Request blocks over a list; the request runner hands in the API. Kind 15 (MultiStepSuspendLambda
 * case 24): the purchases to restore, in-app ones first, sent to `iap/knowledgePaySub/google/restore`.
 */
class ListTasks(
    private val items: List<*>,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(service: Any?): Any? = when (kind) {
        15 -> (service as ApiService).restoreGooglePurchases(items as List<BillingPurchasedRestore>)
        else -> throw IllegalStateException("ListTasks kind $kind")
    }
}
