package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Every field is nullable; only greetings has a default, an empty string, so callers must pass the
 * rest.
 */
data class CreateOrUpdateScheduleBody(
    @u2bd_2("id")
    val id: Long?,
    @u2bd_2("displayName")
    val displayName: String?,
    @u2bd_2("profilePicture")
    val profilePicture: String?,
    @u2bd_2("coverPicture")
    val coverPicture: String?,
    @u2bd_2("roomTheme")
    val roomTheme: String?,
    @u2bd_2("description")
    val description: String?,
    @u2bd_2("greetings")
    val greetings: String? = "",
    @u2bd_2("startTimeFormat")
    val startTimeFormat: String?,
    @u2bd_2("liveDurationMinute")
    val liveDurationMinute: Long?
)
