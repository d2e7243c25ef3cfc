/*
 * Lays out the streak calendar page as one column. The load state picks the header: figures and a
 * goal bar for a `Detail`, a retry button for a `FailedViewState`, or a spinner for any other
 * state. Below it, a horizontal pager shows one month per page and reports each settled page back
 * to the month view state. Each month draws a weekday header and rows of circular day cells,
 * coloured by check-in or grace day. Tapping an active cell sends its date to `onClickDate`.
 */
package amen.blessed.app.streak.internal.calendar

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme
import app.streak.calendar.Detail
import app.streak.calendar.FailedViewState
import app.streak.calendar.StreakCalendarDate
import app.streak.calendar.StreakCalendarMonth
import app.streak.calendar.StreakCalendarMonthViewState
import app.streak.calendar.ViewState
import app.streak.compose.StreakStatus
import app.streak.compose.WeekRows

/**
 * The streak calendar drawn from its load state and its months: the streak, perfect days and goal
 * on top, then the months (swiped, one page each) with their checked-in and grace days.
 */
@Composable
fun CalendarContent(loadState: ViewState, calendar: StreakCalendarMonthViewState) {
    // `background` comes before `systemBarsPadding`, so the colour also fills behind the system
    // bars, while the content sits inside them and a further 16dp in.
    Column(
        Modifier.fillMaxSize().background(AppTheme.colors.background.color).systemBarsPadding().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Binding `loadState` to `state` lets each branch use the smart-cast subtype. The `else`
        // branch covers loading and any other `ViewState`.
        when (val state = loadState) {
            is Detail -> Header(state)
            is FailedViewState -> Button(onClick = { state.onClickRetry.invoke() }) { Text(stringResource(R.string.retry)) }
            else -> CircularProgressIndicator()
        }
        // With no months, neither the spacer nor the pager is drawn, so the header or spinner
        // stands alone.
        if (calendar.months.isNotEmpty()) {
            Spacer(Modifier.height(16.dp))
            Months(calendar)
        }
    }
}

/**
 * Two figures side by side, then the goal text and bar only when a goal view state exists.
 */
@Composable
private fun Header(detail: Detail) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        Figure(detail.streakSize.toString(), stringResource(R.string.day_streak))
        Figure(detail.perfectSize.toString(), stringResource(R.string.perfect_days))
    }
    // Without a goal view state, the header ends after the two figures.
    val goal = detail.goalViewState ?: return
    Spacer(Modifier.height(12.dp))
    // A completed goal shows `goal_achieved`, otherwise `streak_goal_days`. Both are formatted
    // with `goalSize`.
    Text(
        stringResource(if (goal.isCompleted) R.string.goal_achieved else R.string.streak_goal_days, goal.goalSize),
        color = AppTheme.colors.textPrimary.color,
    )
    Spacer(Modifier.height(6.dp))
    // Two bars are stacked in one Box: a full-width track, then the goal bar cut to
    // `goal.progress` of the width. For example, progress 0.4 fills 40%, so the value is expected
    // within 0..1.
    Box(Modifier.fillMaxWidth()) {
        StreakStatus(Modifier.fillMaxWidth(), false, 0L, 0L)
        StreakStatus(Modifier.fillMaxWidth(goal.progress), goal.haveStarted, 0xFFFFD36EL, 0xFFFF9137L)
    }
}

/**
 * A value over its smaller label, centred.
 */
@Composable
private fun Figure(value: String, label: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, color = AppTheme.colors.textPrimary.color, style = AppTheme.typography.headline)
        Text(label, color = AppTheme.colors.textSecondary.color, fontSize = 12.sp)
    }
}

@Composable
private fun Months(calendar: StreakCalendarMonthViewState) {
    // The pager starts at `initialPage`, and its page count lambda reads `months.size`.
    val pager = rememberPagerState(calendar.initialPage) { calendar.months.size }
    // Keyed on `settledPage`, the effect reruns only when a swipe comes to rest on a new page, not
    // during the drag. It also runs once at first composition with the initial page.
    LaunchedEffect(pager.settledPage) { calendar.onMonthPageChanged(pager.settledPage) }
    // The page index maps directly to the months list.
    HorizontalPager(pager) { page -> Month(calendar.months[page], calendar) }
}

@Composable
private fun Month(month: StreakCalendarMonth, calendar: StreakCalendarMonthViewState) {
    Column(Modifier.fillMaxWidth()) {
        Text(month.monthName, color = AppTheme.colors.textPrimary.color, style = AppTheme.typography.title)
        Spacer(Modifier.height(8.dp))
        // `DAY_SIZE` is passed so the weekday header columns match the width of the day cells
        // below.
        WeekRows(Modifier, calendar.formattedWeeks, DAY_SIZE)
        month.weeks.forEach { week ->
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                // Each cell's click passes its own date, but `Day` attaches the click only to
                // active days.
                week.forEach { Day(it) { calendar.onClickDate(it.date) } }
            }
        }
    }
}

/**
 * Colour priority: an inactive day is always transparent, and a clocked day beats a grace day. A
 * day both clocked and grace gets 0xFFFFB461, and an active day that is neither stays transparent.
 */
@Composable
internal fun Day(day: StreakCalendarDate, onClick: () -> Unit) {
    val background = when {
        !day.isActive -> Color.Transparent
        day.isClocked.value -> Color(0xFFFFB461)
        day.isGraceDay.value -> Color(0xFF66D0FF)
        else -> Color.Transparent
    }
    // Inactive days use the secondary text colour at 40% alpha.
    val text = if (day.isActive) AppTheme.colors.textPrimary.color else AppTheme.colors.textSecondary.color.copy(alpha = 0.4f)
    // Clipping before `background` and `clickable` makes both the fill and the press feedback
    // circular. A plain `Modifier` leaves inactive cells untappable.
    Box(
        Modifier.size(DAY_SIZE.dp).clip(CircleShape).background(background)
            .then(if (day.isActive) Modifier.clickable(onClick = onClick) else Modifier),
        contentAlignment = Alignment.Center,
    ) {
        Text(day.date.dayOfMonth.toString(), color = text, fontSize = 13.sp, textAlign = TextAlign.Center)
    }
}

/** A day cell's size in dp. */
private const val DAY_SIZE = 36f
