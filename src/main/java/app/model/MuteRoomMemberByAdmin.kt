/*
 * Gson request body that names a room, a user and a time for an admin mute. Only the
 * three-argument constructor is public.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class MuteRoomMemberByAdmin private constructor(
    @SerializedName("roomId")
    val roomId: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("mute")
    val mute: Int,
    @SerializedName("time")
    val time: Int
) {
    // mute is always sent as 1
    constructor(roomId: String, userId: String, time: Int) : this(roomId, userId, 1, time)
}
