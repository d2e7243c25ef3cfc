package app.lambdas

import amen.blessed.app.base.analytics.AppStartSource
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalSize
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.color.ColorProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import app.streak.StreakTrackerViewState as StreakCalendarData
import app.streak.StreakTrackerDay as StreakDay
import app.syvetia.detail.ScreenLambda
import app.ui.compose2.BookingListLambda
import app.ui.compose2.SelectionGroupLambda
import app.ui.compose2.WidgetDateTipsRow
import navigation.NavigationHelper

/**
 * Widget content lambdas merged into one class, each picked by [index]:
 * - 17: the streak tracker widget ([widget]) showing [data].
 */
class ComposableLambdas(
    private val widget: BookingListLambda,
    private val context: Context,
    private val data: StreakCalendarData,
    private val index: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            when (index) {
                17 -> StreakTrackerContent(widget, context, data)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}

private val textColor = ColorProvider(Color(0xFF333333), Color(0xFFEEEEEE))

/**
 * The streak count with today's flame (ScreenLambda kind 5), the encouragement, and (from the medium size on) the day
 * strip: weekday initials over the day squares, runs of clocked days joined by a bar. A tap opens
 * the app, recorded as a start from this widget.
 */
@Composable
private fun StreakTrackerContent(widget: BookingListLambda, context: Context, data: StreakCalendarData) {
    val widgetSize = LocalSize.current
    val days = data.days.filterIsInstance<StreakDay>()
    val launch = NavigationHelper(11).createIntent(context, AppStartSource.WidgetMediumStreakTracker, null, null)
    Column(
        GlanceModifier.fillMaxSize()
            .background(ColorProvider(Color.White, Color(0xFF1F1F1F)))
            .cornerRadius(16.dp)
            .padding(12.dp)
            .clickable(actionStartActivity(launch)),
    ) {
        // The flame and the streak count: the first commit's own form (ScreenLambda kind 5).
        Row(verticalAlignment = Alignment.CenterVertically) {
            ScreenLambda(data, context).invoke(this, currentComposer, 0)
        }
        Row(GlanceModifier.padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(ImageProvider(data.emotionImage), null, GlanceModifier.size(32.dp))
            Spacer(GlanceModifier.width(6.dp))
            Text(data.encourageText, style = TextStyle(color = textColor, fontSize = 13.sp), maxLines = 2)
        }
        if (widgetSize.width >= MEDIUM_WIDTH && days.isNotEmpty()) {
            val itemSize = 24.dp
            // The squares spread over the width, at least 4 dp and at most 24 dp apart.
            val free = widgetSize.width - 24.dp - itemSize * days.size
            val spacing = (free / (days.size - 1).coerceAtLeast(1)).coerceIn(4.dp, 24.dp)
            WidgetDateTipsRow(days, widget, itemSize, spacing)
            Spacer(GlanceModifier.height(4.dp))
            Box(contentAlignment = Alignment.CenterStart) {
                SelectionGroupLambda(widget, ArrayList(days), itemSize.value, spacing.value).invoke(currentComposer, 0)
            }
        }
    }
}

/** From this width on the widget shows the day strip. */
private val MEDIUM_WIDTH = 200.dp
