package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Only roomList is required; next and onlineRooms may be null.
 */
data class ChatroomListResult(
    @u2bd_2("next") val next: String?,
    @u2bd_2("onlineRooms") val onlineRooms: Long?,
    @u2bd_2("roomList") val roomList: List<ChatroomInfo>,
)
