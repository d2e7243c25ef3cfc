package app.cyriren.wiring

import amen.blessed.app.base.arch.activity.BillingPurchaseCompletedActivity
import amen.blessed.app.base.arch.activity.BillingRetentionDialogActivity
import app.launch.AppPreferences
import app.screen.BillingScreen
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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
            // widgets, which then show the devotional as it now is.
            0 -> {
                val context = target as Context
                val widgets = AppWidgetManager.getInstance(context)
                for (provider in DAILY_VERSE_WIDGETS) {
                    val ids = widgets.getAppWidgetIds(ComponentName(context.packageName, provider))
                    if (ids.isNotEmpty()) {
                        context.sendBroadcast(
                            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                                .setClassName(context.packageName, provider)
                                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                        )
                    }
                }
            }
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

    private companion object {
        val DAILY_VERSE_WIDGETS = listOf(
            "amen.blessed.app.widget.internal.widgets.SyveTiaSmallAppWidget",
            "amen.blessed.app.widget.internal.widgets.SyveTiaLargeAppWidget",
        )
    }
}
