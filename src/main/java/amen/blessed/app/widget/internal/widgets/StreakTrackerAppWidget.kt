package amen.blessed.app.widget.internal.widgets

import android.content.Context
import android.os.Bundle
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import app.ui.compose2.BookingListLambda
import kotlinx.coroutines.CoroutineScope

/** The streak tracker home-screen widget: today's streak and the last days, drawn with Glance. */
class StreakTrackerAppWidget : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = BookingListLambda()

    /** Draws the placed widget [appWidgetId] again, for its new size ([newOptions]). */
    suspend fun updateWidgetLayout(scope: CoroutineScope, context: Context, appWidgetId: Int, newOptions: Bundle?) =
        glanceAppWidget.update(context, GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId))
}
