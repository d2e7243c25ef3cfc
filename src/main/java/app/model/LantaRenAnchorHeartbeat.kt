package app.model

import g6.u2bd_2

/**
 * Data class equality uses only roomId, so heartbeats for one room compare equal.
 */
data class LantaRenAnchorHeartbeat(
    @u2bd_2("roomId")
    private val roomId: String,
)
