/*
 * Gson model for daily routine widget data: morning and night prayers, daily blessing state,
 * today's streak and recent streak days, each in a nested class. Every constructor parameter in
 * the outer and nested classes has a default, so Kotlin emits a no-arg constructor and Gson keeps
 * those defaults for keys absent from the JSON.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AppWidgetDailyRoutineData (
    @SerializedName("morningPrayer") var morningPrayer: Prayer? = null,
    @SerializedName("nightPrayer") var nightPrayer: Prayer? = null,
    @SerializedName("dailyBlessing") var dailyBlessing: DailyBlessing? = null,
    @SerializedName("streakToday") var streakToday: Streak? = null,
    @SerializedName("latestFiveDayList") var latestFiveDayList: List<StreakDay>? = null
) {
    data class Prayer (
        @SerializedName("picUrl") var picUrl: String? = null,
        @SerializedName("isCompleted") var isCompleted: Int = 0,
    )
    data class DailyBlessing (
        @SerializedName("quickCompleted") var quickCompleted: Boolean = false,
        @SerializedName("completedDailyBlessing") var completedDailyBlessing: Boolean = false,
        @SerializedName("option1Answer") var option1Answer: String? = null,
    )
    data class Streak (
        @SerializedName("accrueStreakCount") var accrueStreakCount: Long = 0,
        @SerializedName("completed") var completed: Boolean = false,
    )
    /**
     * One entry of latestFiveDayList; nothing here limits that list to five items.
     */
    data class StreakDay (
        @SerializedName("date") var date: String? = null,
        @SerializedName("completed") var completed: Boolean = false,
        @SerializedName("gracePeriod") var gracePeriod: Boolean = false,
    )
}
