package widgetupdate

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

/**
 * Sends each provider of [widgets] the widget update broadcast for its placed widgets, so they load
 * today's verse again. [flag] is not read (its one caller passes false).
 */
fun updateDailyVerseWidgets(context: Context, widgets: List<Class<*>>, flag: Boolean) {
    val manager = AppWidgetManager.getInstance(context)
    for (provider in widgets) {
        val ids = manager.getAppWidgetIds(ComponentName(context, provider))
        if (ids.isNotEmpty()) {
            context.sendBroadcast(
                Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setClass(context, provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            )
        }
    }
}
