/*
 * Gson body carrying an access token and a list of preferences under the key list.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ReportReminderNotificationSettings(
    @SerializedName("accessToken")
    val `accessToken`: String,
    @SerializedName("list")
    val `list`: List<Preference>
) {
    /**
     * Each preference pairs an on/off status and an integer type with an hour and minute.
     */
    data class Preference(
        @SerializedName("status")
        val `status`: Boolean,
        @SerializedName("type")
        val `type`: Int,
        @SerializedName("hour")
        val `hour`: Int,
        @SerializedName("minute")
        val `minute`: Int
    )
}
