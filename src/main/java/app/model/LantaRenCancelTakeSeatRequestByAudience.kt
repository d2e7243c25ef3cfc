package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Private properties still take part in the generated equals and hashCode.
 */
data class LantaRenCancelTakeSeatRequestByAudience(
    @u2bd_2("roomId")
    private val roomId: String,
    @u2bd_2("anchorId")
    private val anchorId: String,
    @u2bd_2("requestId")
    private val requestId: String,
)
