package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Status for the permanent notification; dailyBlessingOption1Answer is the only field that may be
 * null.
 */
data class PermanentNotificationData(
        @JsonField("streakTodayClockedIn")
        val streakTodayClockedIn: Boolean,
        @JsonField("streakDays")
        val streakDays: Long,
        @JsonField("dailyBlessingTaskCompleted")
        val dailyBlessingTaskCompleted: Boolean,
        @JsonField("dailyBlessingCompleted")
        val dailyBlessingCompleted: Boolean,
        @JsonField("dailyBlessingOption1Answer")
        val dailyBlessingOption1Answer: String?,
)
