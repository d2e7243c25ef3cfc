/*
 * Gson-mapped payload naming the room, the viewer and the request when an anchor invites an
 * audience member to a seat.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LantaRenInviteAudienceTakeSeatByAnchor(
    @SerializedName("roomId") val roomId: String,
    @SerializedName("viewerId") val viewerId: String,
    @SerializedName("requestId") val requestId: String
)
