package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * All three fields are non-null, so each must be supplied.
 */
data class LantaRenInviteAudienceTakeSeatByAnchor(
    @u2bd_2("roomId") val roomId: String,
    @u2bd_2("viewerId") val viewerId: String,
    @u2bd_2("requestId") val requestId: String
)
