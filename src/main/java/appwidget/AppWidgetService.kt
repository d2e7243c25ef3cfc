package appwidget

import android.content.Context

/** The app's home-screen widgets, found through DRouter's service table. */
interface AppWidgetService {
    /** Whether at least one widget of any of [widgetClasses] (their providers) is placed. */
    fun isWidgetSet(context: Context, widgetClasses: List<Class<*>>): Boolean
}
