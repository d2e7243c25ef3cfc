/*
 * Builds the streak calendar screen state for the current month in one suspend call. It fetches
 * the month's page data, derives the goal progress bar and the summary counts, and builds the
 * month pages. It then seeds monthCache with the current month's parsed days and marks checked
 * days on the pages. The result pairs the summary Detail with the pager state, which wires page
 * changes and date clicks back to this view model. Any failure is passed to showError and yields
 * null.
 */
package app.streak.calendar

import amen.blessed.app.R
import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import app.billing.ChatroomTask
import app.model.StreakCalendarPageData
import app.api.BaseViewModel.Companion.getStringSafe
import app.api.BaseViewModel.Companion.showError
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.async

/**
 * 加载当前月份的打卡日历与连续打卡统计，失败时返回 null。
 */
internal suspend fun StreakCalendarViewModel.loadMonthCalendar(): Pair<Detail, StreakCalendarMonthViewState>? {
    return try {
        // 存在时间偏移量时，按开机时长推算当前时间
        val nowCalendar = Calendar.getInstance()
        val timeOffset = com.facebook.appevents.u2c8_2.ʻ
        // When the value read from com.facebook.appevents.u2c8_2.ʻ is not positive, wall-clock
        // time is used.
        nowCalendar.timeInMillis =
            if (timeOffset <= 0L) System.currentTimeMillis() else timeOffset + SystemClock.elapsedRealtime()
        val yearMonth = try {
            SimpleDateFormat("yyyy-MM", Locale.US).format(Date(nowCalendar.time.time))
        } catch (e: Throwable) {
            ""
        }
        // A null response returns null without calling showError.
        val response = scope.execute(ChatroomTask(yearMonth).streakCalendar as Function2<Any?, kotlin.coroutines.Continuation<Any?>, Any?>) as StreakCalendarPageData?
            ?: return null

        // A non-positive goalDays means no goal is shown, so goalStatus is null.
        val goalStatus = if (response.goalDays <= 0) {
            null
        } else {
            val isCompleted = response.completedGoal
            val accrue = response.accrueStreakCount
            val oldGoalDays = response.oldGoalDays
            val goalDays = response.goalDays

            // 已完成或已达到目标天数时进度为 1；否则按超出旧目标的天数计算，并限制在 [0.131, 0.878]
            val isInProgress = !isCompleted && accrue < goalDays
            val progress: BigDecimal = if (!isInProgress) {
                BigDecimal.ONE
            } else if (accrue <= 0L) {
                BigDecimal.ZERO
            } else {
                // The old goal is the baseline only when it is between 1 and the current streak;
                // otherwise counting starts from zero.
                val target = if (oldGoalDays in 1L..accrue) oldGoalDays else 0L

                val streakGained = accrue - target
                val goalPos = goalDays - target

                val realProgress = if (streakGained <= 0 || goalPos <= 0) {
                    BigDecimal.ZERO
                } else {
                    if (streakGained >= goalPos) {
                        BigDecimal.ONE
                    } else {
                        val minProgress = BigDecimal("0.131")
                        val maxProgress = BigDecimal("0.878")

                        // Example: accrue 5, oldGoalDays 3, goalDays 10 gives 2/7, truncated to
                        // 0.285, which stays inside the clamp. Accrue 1 with goal 30 gives 0.033,
                        // which is raised to 0.131.
                        BigDecimal(streakGained.toString())
                            .divide(BigDecimal(goalPos.toString()), 3, RoundingMode.DOWN)
                            .coerceIn(minProgress, maxProgress)
                    }
                }
                realProgress
            }

            // The third argument is true for any non-zero progress, and the fourth only when
            // progress reaches one.
            StreakGoalViewState(
                response.goalDays,
                progress.toFloat(),
                progress > BigDecimal.ZERO,
                progress >= BigDecimal.ONE,
            )
        }

        // The clock source is read again here, so today is computed separately from the month key
        // above.
        val todayCalendar = Calendar.getInstance()
        val todayOffset = com.facebook.appevents.u2c8_2.ʻ
        todayCalendar.timeInMillis =
            if (todayOffset <= 0L) System.currentTimeMillis() else SystemClock.elapsedRealtime() + todayOffset
        val today = todayCalendar.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        val detail = Detail(
            todayIsClocked = response.completed,
            streakSize = response.accrueStreakCount,
            perfectSize = response.perfectSignCount,
            goalViewState = goalStatus,
        )

        val months = buildMonths(startDate, today, today)
        // 初始日期无法解析时定位到今天所在月份
        val target = try {
            // Expects selectedDate in yyyy-MM-dd form. A parse failure or a null result falls back
            // to today.
            LocalDate.parse(pageNavigation.selectedDate, DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US))
        } catch (e: Throwable) {
            null
        } ?: today
        var selectedIndex = months.indexOfFirst { it.year == target.year && it.month == target.monthValue }
        // A target month outside the built range selects the last page.
        if (selectedIndex < 0) selectedIndex = months.lastIndex

        val cachedDays = parseStreakDays(response.calendarList)
        // Clearing first drops entries for other months. The current month is then stored as a
        // Deferred that simply returns the days already parsed.
        monthCache.clear()
        monthCache[JobCacheKey(yearMonth)] = viewModelScope.async { cachedDays }
        applyCheckedDays(months, cachedDays)

        // Weekday labels start on Sunday, and this order must match how the month pages lay out
        // their columns.
        val weekDays = persistentListOf(
            getStringSafe(R.string.su),
            getStringSafe(R.string.mo),
            getStringSafe(R.string.tu),
            getStringSafe(R.string.we),
            getStringSafe(R.string.th),
            getStringSafe(R.string.fr),
            getStringSafe(R.string.sa),
        )
        val content = StreakCalendarMonthViewState(
            formattedWeeks = weekDays,
            initialPage = selectedIndex,
            months = months,
            onMonthPageChanged = ::onMonthPageChanged,
            onClickDate = ::onClickDate,
        )

        Pair(detail, content)
    } catch (e: Throwable) {
        // Every Throwable, cancellation included, is reported through showError before null is
        // returned.
        showError(e)
        null
    }
}
