package propertyimpl

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import propertyapi.PropertyApi

class DefaultPropertyApi : PropertyApi {
    /** Adds [style] to [styles] when at least one widget of [provider] is on the home screen. */
    fun addActiveWidgetStyle(
        context: Context,
        manager: AppWidgetManager,
        styles: MutableList<String>,
        provider: Class<*>,
        style: String,
    ) {
        if (manager.getAppWidgetIds(ComponentName(context, provider)).isNotEmpty()) styles.add(style)
    }
}
