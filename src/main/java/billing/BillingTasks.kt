package billing

import app.billing.PurchaseLauncher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The startup's billing task (kind 29): stores what the store says the user owns. */
class BillingTasks(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PurchaseLauncher.syncPurchases()
}
