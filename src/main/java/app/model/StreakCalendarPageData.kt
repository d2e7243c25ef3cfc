/*
 * Maps the streak calendar payload from JSON under keys matching the property names. It carries
 * the streak and perfect-sign counts, the old and current goal days, and two completion flags. It
 * may also carry an optional per-date list whose entries mark completion and grace periods.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class StreakCalendarPageData(
    @SerializedName("accrueStreakCount")
    val accrueStreakCount: Long,
    @SerializedName("perfectSignCount")
    val perfectSignCount: Long,
    @SerializedName("oldGoalDays")
    val oldGoalDays: Long,
    @SerializedName("goalDays")
    val goalDays: Long,
    @SerializedName("completedGoal")
    val completedGoal: Boolean,
    @SerializedName("completed")
    val completed: Boolean,
    @SerializedName("calendarList")
    val calendarList: List<Calendar>?
) {
    /**
     * The date stays a raw nullable string, and nothing here parses or validates it.
     */
    data class Calendar(
        @SerializedName("date")
        val date: String?,
        @SerializedName("completed")
        val completed: Boolean,
        @SerializedName("gracePeriod")
        val gracePeriod: Boolean
    )
}
