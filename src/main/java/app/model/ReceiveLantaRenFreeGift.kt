/*
 * Gson-mapped body carrying only a room id under roomId.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ReceiveLantaRenFreeGift(
    @SerializedName("roomId")
    val roomId: String,
)
