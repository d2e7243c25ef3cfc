/*
 * Gson-mapped edit state for a message in a room, with nullable top and recommend flags.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LantaRenEditBarrageState(
    @SerializedName("roomId") val roomId: String,
    @SerializedName("msgId") val msgId: String,
    @SerializedName("isTop") val isTop: Int?,
    @SerializedName("isRecommend") val isRecommend: Int?,
)
