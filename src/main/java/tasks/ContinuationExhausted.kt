package tasks

import app.billing.BillingRepository
import app.billing.connectWhenReady
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * BillingRepository.connect's block (case 9): starts the billing connection and waits for its setup
 * to finish; a client that is already ready is left alone.
 */
class ContinuationExhausted(
    private val target: Any?,
    completion: Continuation<*>?,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (target as BillingRepository).billingClient.connectWhenReady()
    }
}
