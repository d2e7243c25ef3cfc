package amen.blessed.app.prayer.internal.blessing.main.logic

import app.billing.BillingService
import app.model.BillingSubscriptionState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The stored subscription state's hand-on (SwitchingSuspendLambda case 16, [kind] 14): the pages
 * that follow purchase updates get [status]. [completion] is unused.
 */
class StatusSyncAction(
    private val status: BillingSubscriptionState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BillingService.purchaseUpdates.emit(status)
    }
}
