/*
 * Keeps the repository's billing client usable: awaitReady connects on the main dispatcher only
 * when the client isn't ready, while reconnectClient ends the old client, installs a newly built
 * one and runs its connectWhenReady call on IO.
 */
package app.billing

import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BillingReconnectCoroutine(private val connector: BillingRepository) {

    suspend fun awaitReady(): Boolean {
        if (!connector.billingClient.isReady) withContext(Dispatchers.Main.immediate) { connector.connect() }
        return connector.billingClient.isReady
    }

    // Replace the possibly broken client and return the new setup result.
    suspend fun reconnectClient(): BillingResult? {
        // Returns null here and on any failure other than cancellation, so callers cannot tell the
        // two apart.
        if (connector.billingClient.isReady) return null

        return runCatching {
            connector.billingClient.endConnection()
            val client = connector.buildBillingClient()
            connector.billingClient = client
            withContext(Dispatchers.IO) { client.connectWhenReady() }
        }.getOrElse { if (it is CancellationException) throw it; null }
    }
}
