/*
 * Starts and triggers loads for the streak calendar view model. The month preloader finds a month
 * by page index in the current month state and launches its load in the view model scope. It
 * stores the job in the view model's month cache under the month key. The open coroutine sets the
 * opened preference and then reloads the calendar. The refresh coroutine only reloads it.
 */
package app.streak.calendar

import androidx.lifecycle.viewModelScope
import app.coroutine.launchJob
import app.list.ListUtils
import app.launch.AppPreferences

internal class MonthPreloadCoroutine(private val viewModel: StreakCalendarViewModel, private val monthIndex: Int) {
  // Starts loading the month at the page index once; started jobs stay cached by month key.
  fun preloadMonth() {
    val cache = viewModel.monthCache
    // The cast throws if the calendar state does not hold a month view state.
    val month = ListUtils.itemOrNull(monthIndex, (viewModel.calendarState.value as StreakCalendarMonthViewState).months)
    if (month != null) {
      val monthKey = month.yearMonthKey()
      val cacheKey = JobCacheKey(monthKey)
      // This check means a second preload for a month with a cached job does nothing.
      if (cache[cacheKey] == null) {
        cache[cacheKey] = viewModel.viewModelScope.launchJob { viewModel.preloadMonth(monthKey) }
      }
    }
  }
}

internal class OpenCalendarCoroutine(private val viewModel: StreakCalendarViewModel) {
  suspend fun markOpenedAndRefresh() {
    // The flag is saved before the load, so it stays set even if the load fails.
    AppPreferences.streakCalendarOpened = true
    viewModel.loadCalendar()
  }
}

internal class RefreshCoroutine(private val viewModel: StreakCalendarViewModel) {
  suspend fun refresh() {
    viewModel.loadCalendar()
  }
}
