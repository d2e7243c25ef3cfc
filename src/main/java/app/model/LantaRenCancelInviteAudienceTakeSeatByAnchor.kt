package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * All three properties are private, yet equals, hashCode and toString still use them.
 */
data class LantaRenCancelInviteAudienceTakeSeatByAnchor(
    @u2bd_2("roomId")
    private val roomId: String,
    @u2bd_2("viewerId")
    private val viewerId: String,
    @u2bd_2("requestId")
    private val requestId: String,
)
