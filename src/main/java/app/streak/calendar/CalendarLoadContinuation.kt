/*
 * Fetches the streak days for a date by running the task's streakCalendarOff function through
 * scope.execute on the IO dispatcher and parsing the returned calendar list. Any failure becomes
 * null.
 */
package app.streak.calendar

import app.billing.ChatroomTask
import app.model.StreakCalendarPageData
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Catches every Throwable, including coroutine cancellation, so callers only ever see a list or
 * null.
 */
private suspend fun StreakCalendarViewModel.fetchCalendarDays(date: String): List<CalendarStreakState>? {
    return try {
        // A null page response sends a null calendar list into parseStreakDays.
        parseStreakDays(
            (scope.execute(
                    ChatroomTask(date).streakCalendarOff as Function2<Any?, kotlin.coroutines.Continuation<Any?>, Any?>,
                ) as StreakCalendarPageData?)
                ?.calendarList
        )
    } catch (e: Throwable) {
        null
    }
}

/**
 * 切换调度器后拉取指定月份的打卡日期，失败时返回 null。
 */
internal suspend fun StreakCalendarViewModel.fetchCalendarDaysOnDispatcher(date: String): List<CalendarStreakState>? =
    withContext(Dispatchers.IO) {
        fetchCalendarDays(date)
    }
