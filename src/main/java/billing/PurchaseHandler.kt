package billing

import android.util.Log
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * The app's receiver of Play Billing's purchase updates (MultiStepSuspendLambda cases 23 and 25),
 * with the log line each billing result gets.
 */
interface PurchaseHandler : PurchasesUpdatedListener {
    companion object {
        fun logResult(result: BillingResult) {
            Log.i("PurchaseHandler", "billing result ${result.responseCode}")
        }
    }
}
