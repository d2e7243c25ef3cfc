package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Starts the billing connection and suspends until setup finishes.
 * Returns null without connecting if the client is already ready.
 */
internal suspend fun BillingClient.connectWhenReady(): BillingResult? {
  // A null result means no setup ran. It is distinct from a failed setup result.
  if (isReady) return null

  return suspendCancellableCoroutine<BillingResult> { cont ->
    startConnection(
      object : BillingClientStateListener {

        override fun onBillingSetupFinished(result: BillingResult) {
          // Resumes with any result, failures included, so callers must check the response code.
          cont.resume(result)
        }

        // A disconnect does not resume the wait. Only setup completion or cancellation ends it.
        override fun onBillingServiceDisconnected() {
        }
      }
    )
  }
}
