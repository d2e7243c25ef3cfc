/*
 * Gson body sending a room id as a String with an integer mute value.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ShutdownRoomByAdmin(
    @SerializedName("id")
    val id: String,
    @SerializedName("mute")
    val mute: Int
)
