/*
 * Runs a WidgetRefreshTask on every resume of the activity. Unlike PurchaseCompletedLambda, it
 * checks no precondition first, and it stays suspended until the lifecycle is destroyed.
 */
package app.billing3

import amen.blessed.app.base.arch.activity.BillingRetentionDialogActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.cyriren.wiring.WidgetRefreshTask
import kotlinx.coroutines.CoroutineScope

class RetentionDialogLambda(val activity: BillingRetentionDialogActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED, WidgetRefreshTask(activity, null, 21))
    }
}
