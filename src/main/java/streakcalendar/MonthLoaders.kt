package streakcalendar

import app.streak.calendar.MonthPreloadCoroutine
import app.streak.calendar.StreakCalendarViewModel
import app.streak.calendar.fetchCalendarDaysOnDispatcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the streak days of the month [monthKey] (yyyy-MM) for the calendar ([kind] 1); null when the load fails. */
class MonthDaysLoader(
    private val viewModel: StreakCalendarViewModel,
    private val monthKey: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> List<*>? {
    override suspend fun invoke(scope: CoroutineScope): List<*>? = viewModel.fetchCalendarDaysOnDispatcher(monthKey)
}

/** Starts loading the streak days of the calendar's month at [monthIndex], once (none when the index is out of range). */
class MonthPreloader(private val viewModel: StreakCalendarViewModel, private val monthIndex: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = MonthPreloadCoroutine(viewModel, monthIndex).preloadMonth()
}
