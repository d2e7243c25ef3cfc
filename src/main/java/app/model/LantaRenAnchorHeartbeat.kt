package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Data class equality uses only roomId, so heartbeats for one room compare equal.
 */
data class LantaRenAnchorHeartbeat(
    @u2bd_2("roomId")
    private val roomId: String,
)
