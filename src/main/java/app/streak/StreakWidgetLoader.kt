/*
 * Reads the stored daily-routine data off the main thread and builds the streak widget's view
 * state from it: today's completion flag, the streak count, a five-day strip, a message and an
 * illustration. The stored days are parsed and deduplicated, a start date is picked from them, and
 * any date in the strip with no stored entry is filled as not clocked. One state, chosen from
 * today's and yesterday's entries, selects both the message pool and the drawable.
 */
package app.streak

import amen.blessed.app.R
import app.model.AppWidgetDailyRoutineData
import com.facebook.appevents.u2c8_2
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StreakWidgetLoader(
    private val tracker: StreakTracker
) {

    suspend fun load(): StreakTrackerViewState {
        // Null data, or null fields inside it, fall back to not clocked, a streak count of zero
        // and an empty day list.
        val appWidgetDailyRoutineData: AppWidgetDailyRoutineData? = withContext(Dispatchers.IO) { tracker.readWidgetData() }
        val todayClocked = appWidgetDailyRoutineData?.streakToday?.completed ?: false
        val streakCount = appWidgetDailyRoutineData?.streakToday?.accrueStreakCount ?: 0L

        val todayDate = LocalDate.now()

        val persistedDayList = appWidgetDailyRoutineData?.latestFiveDayList
        // Entries that are null, or whose date is null, blank or not in yyyy-MM-dd form, are
        // dropped; for a repeated date only the first entry is kept.
        val parsedDays = (persistedDayList ?: emptyList()).mapNotNull { item ->
            val localDate = item?.date?.takeIf { !it.isNullOrBlank() }?.let { dateStr ->
                runCatching { LocalDate.parse(dateStr, DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)) }.getOrNull()
            }

            item?.let { dto ->
                localDate?.let {StreakTrackerDay(
                    localDate = it,
                    dateTips = StreakTracker.dayInitial(it),
                    isClocked = dto.completed,
                    isGraceDay = dto.gracePeriod
                )}
            }
        }.distinctBy { it.localDate }
           .toSet()

        // Start the strip at the last parsed day lying within four days of today
        val parsedDays2: List<LocalDate> = parsedDays.map { i -> i.localDate }
        // Nine dates, from today minus four to today plus four. The start is the last matching
        // date in stored order, not the latest date: with today on the 10th and stored days 8th
        // then 9th, the strip runs from the 9th to the 13th.
        val rangeWindow = (-4L..4L).map { todayDate.plusDays(it) }
        val futureClocked = parsedDays2.filter { d -> rangeWindow.any { it.isEqual(d) } }
        var windowStart = futureClocked.lastOrNull() ?: todayDate
        // Ensure we never start the strip with a date after today
        if (windowStart.isAfter(todayDate)) windowStart = todayDate

        val targetDates = (0L until 5L).map { offset -> windowStart.plusDays(offset) }
        // Ensure we have 5 days; insert empty (not clocked) days if missing
        val days = targetDates.map { d ->
            parsedDays.find { sd -> sd.localDate.isEqual(d) } ?: StreakTrackerDay(
                localDate = d,
                dateTips = StreakTracker.dayInitial(d),
                isClocked = false,
                isGraceDay = false
            )
        }

        // Yesterday can be missing from the strip only when the strip starts on today, which gives
        // FIRST. Filled-in days count as not grace, so they give THIRD.
        val showLogState = if (todayClocked) {
             WidgetLoadState.SECOND
        } else {
            val lastDay = todayDate.plusDays(-1)
            val day = days.find { item -> item.localDate.isEqual(lastDay)}
            if(day == null) WidgetLoadState.FIRST
            else {
                if(day.isClocked || !day.isGraceDay)
                    WidgetLoadState.THIRD
                else WidgetLoadState.FOURTH
            }
        }

        val wishWords: List<Int> = when(showLogState) {
            WidgetLoadState.THIRD -> listOf(R.string.come_back_today, R.string.keep_the_rhythm, R.string.stay_consistent)
            WidgetLoadState.FOURTH -> listOf(R.string.grace_held_you_continue, R.string.still_in_grace_keep_going, R.string.grace_waits_today)
            WidgetLoadState.FIRST ->  listOf(R.string.begin_again, R.string.grace_never_ends, R.string.start_anew)
            else -> listOf(R.string.well_done_, R.string.grace_upon_grace, R.string.keep_shining)
        }

        // A new message is picked at random from the state's three on every load.
        val wishWord = u2c8_2.ʼ.getString(wishWords.random())
        val messageIllustration = when(showLogState) {
            WidgetLoadState.THIRD -> R.drawable.pic_widget_hope
            WidgetLoadState.FOURTH -> R.drawable.pic_widget_graceday
            WidgetLoadState.FIRST -> R.drawable.pic_widget_upset
            else -> R.drawable.pic_widget_mirth
        }

        return StreakTrackerViewState(
            todayClocked,
            streakCount,
            wishWord,
            messageIllustration,
            ArrayList(days)
        )
    }
}
