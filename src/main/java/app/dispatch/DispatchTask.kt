package app.dispatch

import app.balance.BillingManager
import app.billing.connectWhenReady
import kotlinx.coroutines.CoroutineScope

/**
 * Connects the billing manager's client to the store unless it is connected, and waits until the
 * store has answered (the first commit's `connectWhenReady`). [kind] tells the callers apart and changes nothing.
 */
class DispatchTask(private val manager: BillingManager, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.billingClient.connectWhenReady()
    }
}
