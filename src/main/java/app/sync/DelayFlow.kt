package app.sync

import app.result.SyncResult

/** A request polled until it succeeds (app.billing.SyncCoroutine.pollFlow): one try over [items]. */
interface DelayFlow<T> {
    suspend fun requestDelayFlow(items: List<*>): SyncResult
}
