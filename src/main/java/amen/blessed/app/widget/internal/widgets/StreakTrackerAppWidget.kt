package amen.blessed.app.widget.internal.widgets

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import app.ui.compose2.BookingListLambda

/** The streak tracker home-screen widget: today's streak and the last days, drawn with Glance. */
class StreakTrackerAppWidget : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = BookingListLambda()
}
