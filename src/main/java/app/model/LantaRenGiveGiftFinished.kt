/*
 * Immutable Gson-mapped record of one finished gift send, linking room, anchor user, gift id and
 * click action.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LantaRenGiveGiftFinished(
    @SerializedName("roomId")
    val roomId: String,
    @SerializedName("anchorUserId")
    val anchorUserId: String,
    @SerializedName("giftId")
    val giftId: Long,
    @SerializedName("userClickActionId")
    val userClickActionId: String
)
