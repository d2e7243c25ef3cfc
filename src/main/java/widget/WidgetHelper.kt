package widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import appwidget.AppWidgetService

/** Asks the AppWidgetManager which of the app's widget providers have widgets placed. */
class WidgetHelper : AppWidgetService {
    override fun isWidgetSet(context: Context, widgetClasses: List<Class<*>>): Boolean {
        val manager = AppWidgetManager.getInstance(context)
        return widgetClasses.any { manager.getAppWidgetIds(ComponentName(context, it)).isNotEmpty() }
    }

    fun hasWidgets(context: Context, widgetClasses: List<Class<*>>): Boolean = isWidgetSet(context, widgetClasses)
}
