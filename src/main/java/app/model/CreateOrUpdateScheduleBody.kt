/*
 * Gson-mapped body with nullable schedule details, a start time as text and a live duration in
 * minutes.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Only greetings has a default, an empty string, so callers may omit it.
 */
data class CreateOrUpdateScheduleBody(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("profilePicture")
    val profilePicture: String?,
    @SerializedName("coverPicture")
    val coverPicture: String?,
    @SerializedName("roomTheme")
    val roomTheme: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("greetings")
    val greetings: String? = "",
    @SerializedName("startTimeFormat")
    val startTimeFormat: String?,
    @SerializedName("liveDurationMinute")
    val liveDurationMinute: Long?
)
