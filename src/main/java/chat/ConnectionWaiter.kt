package chat

import app.blessed.lambdas.ImGateway

/** Waits for the IM login ([ImGateway.resumeIfActive]). */
object ConnectionWaiter {
    suspend fun await(timeoutMillis: Long, intervalMillis: Long): Boolean = ImGateway.resumeIfActive(timeoutMillis, intervalMillis)
}
