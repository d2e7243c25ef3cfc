/*
 * Gson model of a room id, user id, nullable profile picture and integer open status. All fields
 * default, so absent keys keep zero or null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class RoomFloatingWindow(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("userId")
    var userId: Long = 0,
    @SerializedName("profilePicture")
    var profilePicture: String? = null,
    @SerializedName("roomOpenStatus")
    var roomOpenStatus: Int = 0,

    )
