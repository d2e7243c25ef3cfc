package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * id is a String here, unlike the Long ids elsewhere; mute is an Int.
 */
data class ShutdownRoomByAdmin(
    @JsonField("id")
    val id: String,
    @JsonField("mute")
    val mute: Int
)
