package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * calendarList is nullable, so callers must handle a null list separately from an empty one.
 */
data class StreakCalendarPageData(
    @u2bd_2("accrueStreakCount")
    val accrueStreakCount: Long,
    @u2bd_2("perfectSignCount")
    val perfectSignCount: Long,
    @u2bd_2("oldGoalDays")
    val oldGoalDays: Long,
    @u2bd_2("goalDays")
    val goalDays: Long,
    @u2bd_2("completedGoal")
    val completedGoal: Boolean,
    @u2bd_2("completed")
    val completed: Boolean,
    @u2bd_2("calendarList")
    val calendarList: List<Calendar>?
) {
    /**
     * date is nullable, so a day entry may arrive without a date.
     */
    data class Calendar(
        @u2bd_2("date")
        val date: String?,
        @u2bd_2("completed")
        val completed: Boolean,
        @u2bd_2("gracePeriod")
        val gracePeriod: Boolean
    )
}
