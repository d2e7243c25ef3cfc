/*
 * Holds a live schedule's id, room id and integer status codes, with recommendStatus defaulting to
 * 0 in Kotlin constructor calls.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SwitchLiveScheduleSubscribedState(
    @SerializedName("id")
    val id: Long,
    @SerializedName("roomId")
    val roomId: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("recommendStatus")
    val recommendStatus: Int = 0,
)
