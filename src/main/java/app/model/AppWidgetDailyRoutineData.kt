package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every section is mutable and nullable, so a section absent from the payload stays null.
 */
data class AppWidgetDailyRoutineData (
    @JsonField("morningPrayer") var morningPrayer: Prayer? = null,
    @JsonField("nightPrayer") var nightPrayer: Prayer? = null,
    @JsonField("dailyBlessing") var dailyBlessing: DailyBlessing? = null,
    @JsonField("streakToday") var streakToday: Streak? = null,
    @JsonField("latestFiveDayList") var latestFiveDayList: List<StreakDay>? = null
) {
    /**
     * isCompleted is an Int flag defaulting to 0, unlike the Boolean flags beside it.
     */
    data class Prayer (
        @JsonField("picUrl") var picUrl: String? = null,
        @JsonField("isCompleted") var isCompleted: Int = 0,
    )
    data class DailyBlessing (
        @JsonField("quickCompleted") var quickCompleted: Boolean = false,
        @JsonField("completedDailyBlessing") var completedDailyBlessing: Boolean = false,
        @JsonField("option1Answer") var option1Answer: String? = null,
    )
    /**
     * accrueStreakCount is a Long that starts at 0.
     */
    data class Streak (
        @JsonField("accrueStreakCount") var accrueStreakCount: Long = 0,
        @JsonField("completed") var completed: Boolean = false,
    )
    /**
     * date stays a raw nullable string with no parsing here.
     */
    data class StreakDay (
        @JsonField("date") var date: String? = null,
        @JsonField("completed") var completed: Boolean = false,
        @JsonField("gracePeriod") var gracePeriod: Boolean = false,
    )
}
