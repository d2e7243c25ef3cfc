/*
 * Gson-mapped room list response holding the rooms, a nullable next value and an online room
 * count.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ChatroomListResult(
    @SerializedName("next") val next: String?,
    @SerializedName("onlineRooms") val onlineRooms: Long?,
    @SerializedName("roomList") val roomList: List<ChatroomInfo>,
)
