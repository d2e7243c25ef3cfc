package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Carries only the room id, which is required and never null.
 */
data class ReceiveLantaRenFreeGift(
    @u2bd_2("roomId")
    val roomId: String,
)
