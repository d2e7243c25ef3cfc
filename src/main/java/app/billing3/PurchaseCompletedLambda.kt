/*
 * Runs as a coroutine body that, while the activity is resumed, runs a WidgetRefreshTask and
 * starts it again on each later resume. repeatOnLifecycle keeps the caller suspended until the
 * lifecycle is destroyed.
 */
package app.billing3

import amen.blessed.app.base.arch.activity.BillingPurchaseCompletedActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.cyriren.wiring.WidgetRefreshTask
import kotlinx.coroutines.CoroutineScope

class PurchaseCompletedLambda(val activity: BillingPurchaseCompletedActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When this check is false, invoke returns at once and nothing is scheduled.
        if (activity.shouldHandleBilling()) {
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED, WidgetRefreshTask(activity, null, 19))
        }
    }
}
