package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * recommendStatus defaults to 0 when omitted; every other field is required.
 */
data class SwitchLiveScheduleSubscribedState(
    @u2bd_2("id")
    val id: Long,
    @u2bd_2("roomId")
    val roomId: String,
    @u2bd_2("status")
    val status: Int,
    @u2bd_2("recommendStatus")
    val recommendStatus: Int = 0,
)
