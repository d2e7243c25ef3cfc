/*
 * Gson-mapped reminder payload with a streak, morning and night verses, two completion flags and
 * an optional first-option answer, using the nested Verse and Streak types.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ReminderNotificationData(
    @SerializedName("streak")
    var streak: Streak?,
    @SerializedName("morningPrayer")
    var morningPrayer: Verse?,
    @SerializedName("nightPrayer")
    var nightPrayer: Verse?,
    @SerializedName("completedDailyBlessing")
    var completedDailyBlessing: Boolean,
    @SerializedName("quickCompleted")
    var quickCompleted: Boolean,
    @SerializedName("option1Answer")
    var option1Answer: String?
) {
    /**
     * Either the verse text or its code may be missing.
     */
    data class Verse(
        @SerializedName("verseContent")
        var verseContent: String?,
        @SerializedName("verseCode")
        var verseCode: String?
    )

    /**
     * Refers to this nested Streak, not the base models one, inside this class.
     */
    data class Streak(
        @SerializedName("accrueStreakCount")
        var accrueStreakCount: Long,
        @SerializedName("completed")
        var completed: Boolean
    )
}
