package app.model

import g6.u2bd_2

/**
 * Carries only the room id, which is required and never null.
 */
data class ReceiveLantaRenFreeGift(
    @u2bd_2("roomId")
    val roomId: String,
)
