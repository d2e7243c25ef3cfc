/*
 * Gson-mapped state for a persistent notification: whether today's streak check-in is done and the
 * streak length, whether the daily blessing task and the blessing are completed, and the first
 * option's answer, which may be null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PermanentNotificationData(
        @SerializedName("streakTodayClockedIn")
        val streakTodayClockedIn: Boolean,
        @SerializedName("streakDays")
        val streakDays: Long,
        @SerializedName("dailyBlessingTaskCompleted")
        val dailyBlessingTaskCompleted: Boolean,
        @SerializedName("dailyBlessingCompleted")
        val dailyBlessingCompleted: Boolean,
        @SerializedName("dailyBlessingOption1Answer")
        val dailyBlessingOption1Answer: String?,
)
