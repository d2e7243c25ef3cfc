package app.streak.loader

import achievement.BibleAndPrayerLoader
import app.streak.calendar.StreakCalendarViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The calendar pager settling on month [monthIndex], as the block `::onMonthPageChanged` launches
 * (app.donation.ActionDispatcher case 22): the first commit's month load, BibleAndPrayerLoader case 4
 * (that month's streak days loaded once and marked, then the month before it preloaded).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun StreakCalendarLoader(viewModel: StreakCalendarViewModel, monthIndex: Int, completion: Continuation<*>?) =
    BibleAndPrayerLoader(viewModel, monthIndex) as suspend CoroutineScope.() -> Unit
