package purchase

import app.analytics2.AnalyticsEvents
import com.android.billingclient.api.BillingResult
import model.PurchaseOrigin

/**
 * The purchase service that every BillingPurchaseCompletedActivity looks up when it is built; the
 * service table names PurchaseViewModelImpl for it.
 */
interface PurchaseViewModel {
    /** Asks the store again for the user's purchases. */
    suspend fun restorePurchases()

    companion object {
        /** Reports a purchase that failed with [result], started from [origin]. */
        fun reportFailure(viewModel: PurchaseViewModel, result: BillingResult, origin: PurchaseOrigin) {
            AnalyticsEvents.trackEvent("purchase_failed") { json ->
                json.put("code", result.responseCode)
                json.put("source", origin.source)
            }
        }
    }
}
