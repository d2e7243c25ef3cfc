package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Streak here resolves to the nested class below, not the base models Streak.
 */
data class ReminderNotificationData(
    @u2bd_2("streak")
    var streak: Streak?,
    @u2bd_2("morningPrayer")
    var morningPrayer: Verse?,
    @u2bd_2("nightPrayer")
    var nightPrayer: Verse?,
    @u2bd_2("completedDailyBlessing")
    var completedDailyBlessing: Boolean,
    @u2bd_2("quickCompleted")
    var quickCompleted: Boolean,
    @u2bd_2("option1Answer")
    var option1Answer: String?
) {
    /**
     * Both verse fields are nullable, so either may be absent.
     */
    data class Verse(
        @u2bd_2("verseContent")
        var verseContent: String?,
        @u2bd_2("verseCode")
        var verseCode: String?
    )

    data class Streak(
        @u2bd_2("accrueStreakCount")
        var accrueStreakCount: Long,
        @u2bd_2("completed")
        var completed: Boolean
    )
}
