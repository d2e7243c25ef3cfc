package chat

import app.blessed.lambdas.ImGateway

/** Waits for the IM login ([ImGateway.checkTimeWindow]). */
object ConnectionWaiter {
    suspend fun await(timeoutMillis: Long, intervalMillis: Long): Boolean = ImGateway.checkTimeWindow(timeoutMillis, intervalMillis)
}
