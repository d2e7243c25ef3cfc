package app.cyriren.wiring

import amen.blessed.app.base.arch.activity.BillingPurchaseCompletedActivity
import amen.blessed.app.base.arch.activity.BillingRetentionDialogActivity
import app.bible.refreshWidgets
import app.launch.AppPreferences
import app.screen.BillingScreen
import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import widget.WidgetHelper

/**
 * Tasks the pages run each time they are resumed; [index] picks the task and [target] is its page.
 */
class WidgetRefreshTask(
    private val target: Any?,
    completion: Continuation<*>?,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            // A devotional page (its activity is [target]) refreshes the daily verse home-screen
            // widgets, which then show the devotional as it now is (the first commit's refreshWidgets).
            0 -> WidgetHelper().refreshWidgets(target as Context)
            // A purchase completed while the page was away: its window shows once.
            19 -> if (AppPreferences.showPurchaseCompletedWindow) {
                (target as BillingPurchaseCompletedActivity).resetPurchaseWindow()
            }
            // The premium page was left without buying: the retention offer shows once.
            21 -> if (AppPreferences.retainDialogAutomaticDisplayRequired) {
                AppPreferences.retainDialogAutomaticDisplayRequired = false
                ((target as BillingRetentionDialogActivity).getBillingViewModel() as BillingScreen).visible.value = true
            }
        }
    }
}
