package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * The primary constructor is private, so normal construction goes through the secondary one.
 */
data class MuteRoomMemberByAdmin private constructor(
    @JsonField("roomId")
    val roomId: String,
    @JsonField("userId")
    val userId: String,
    @JsonField("mute")
    val mute: Int,
    @JsonField("time")
    val time: Int
) {
    // mute is always sent as 1
    constructor(roomId: String, userId: String, time: Int) : this(roomId, userId, 1, time)
}
