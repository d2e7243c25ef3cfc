package app.streak.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme

/** The weekday labels over the calendar's columns, each [itemWidth] dp wide. */
@Composable
fun WeekRows(modifier: Modifier, weekDays: List<Any?>, itemWidth: Float) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        weekDays.forEach {
            Text(
                it.toString(),
                Modifier.width(itemWidth.dp),
                color = AppTheme.colors.textSecondary.color,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * The goal bar: filled with a gradient from [startColor] to [endColor] (packed colours) once the
 * goal has started ([enabled]), grey before.
 */
@Composable
fun StreakStatus(modifier: Modifier, enabled: Boolean, startColor: Long, endColor: Long) {
    val fill = if (enabled) {
        Brush.horizontalGradient(listOf(Color(startColor.toULong()), Color(endColor.toULong())))
    } else {
        Brush.horizontalGradient(listOf(Color(0x33000000), Color(0x33000000)))
    }
    Box(modifier.height(8.dp).clip(RoundedCornerShape(4.dp)).background(fill), contentAlignment = Alignment.CenterStart) {}
}

/** A streak day's dot: filled with the packed colour [color] when [lit], grey before. */
@Composable
fun StreakIndicator(modifier: Modifier, color: Long, lit: Boolean) {
    Box(modifier.size(8.dp).clip(CircleShape).background(if (lit) Color(color.toULong()) else Color(0x33000000)))
}

/** The streak's day count [days], bold in the accent colour when [highlighted]. */
@Composable
fun StreakNumber(modifier: Modifier, highlighted: Boolean, days: Int) {
    Text(
        days.toString(),
        modifier,
        color = if (highlighted) AppTheme.colors.accent.color else AppTheme.colors.textSecondary.color,
        fontSize = 16.sp,
        fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Normal,
    )
}

/** The number of grace days [count], in the calendar's grace-day colour (ReminderSettingDispatchAction, variant 3). */
fun GraceDayCounter(count: Int, changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier) =
    app.launcher.invokeComposable({
        Text(count.toString(), modifier, color = Color(0xFF66D0FF), fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }, composer, changed)

/** A streak slider at [value] (0 to 1); dragging it hands the new value to [onChange] (OptionDispatcher, kind 3). */
@Composable
fun StreakIndicator(modifier: Modifier, value: Float, onChange: (Float) -> Unit) {
    androidx.compose.material3.Slider(value, onChange, modifier)
}

/** A paged list's state mark: a spinner while [loadState] is loading, else the [icon] (when given), each [size] dp (ActionLambda, kind 2). */
@Composable
fun LabelWithIcon(loadState: androidx.paging.LoadState, icon: Int?, size: Int) {
    if (loadState is androidx.paging.LoadState.Loading) {
        androidx.compose.material3.CircularProgressIndicator(Modifier.size(size.dp))
    } else if (icon != null) {
        androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(icon), null, Modifier.size(size.dp))
    }
}
