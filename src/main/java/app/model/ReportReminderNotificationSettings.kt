package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Sends the access token together with every reminder preference in one body.
 */
data class ReportReminderNotificationSettings(
    @JsonField("accessToken")
    val `accessToken`: String,
    @JsonField("list")
    val `list`: List<Preference>
) {
    /**
     * Nothing here limits hour or minute to a clock range.
     */
    data class Preference(
        @JsonField("status")
        val `status`: Boolean,
        @JsonField("type")
        val `type`: Int,
        @JsonField("hour")
        val `hour`: Int,
        @JsonField("minute")
        val `minute`: Int
    )
}
