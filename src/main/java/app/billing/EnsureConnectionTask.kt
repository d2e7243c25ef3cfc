package app.billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * BillingRepository.ensureConnected's block (case 0): connects the client when it is not ready, and
 * replaces it with a new one when connecting did not make it ready.
 */
class EnsureConnectionTask(
    private val target: Any?,
    completion: Continuation<*>?,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val reconnect = BillingReconnectCoroutine(target as BillingRepository)
        if (!reconnect.awaitReady()) reconnect.reconnectClient()
    }
}
