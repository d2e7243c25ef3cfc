package amen.blessed.app.widget.internal.widgets

import android.content.Context
import android.os.Bundle
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.datastore.preferences.core.stringPreferencesKey
import app.ui.compose2.BookingListLambda
import kotlinx.coroutines.CoroutineScope

/** The streak tracker home-screen widget: today's streak and the last days, drawn with Glance. */
class StreakTrackerAppWidget : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = BookingListLambda()

    /** Draws the placed widget [appWidgetId] again, for its new size ([newOptions]). */
    suspend fun updateWidgetLayout(scope: CoroutineScope, context: Context, appWidgetId: Int, newOptions: Bundle?) =
        glanceAppWidget.update(context, GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId))

    /** Sets [text] as the placed widget [appWidgetId]'s text (kept in its Glance state) and draws it again. */
    suspend fun updateWidgetText(scope: CoroutineScope, context: Context, appWidgetId: Int, text: String) {
        val id = GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId)
        updateAppWidgetState(context, id) { it[stringPreferencesKey("text")] = text }
        glanceAppWidget.update(context, id)
    }
}
