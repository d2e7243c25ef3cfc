/*
 * Gson payload of room, viewer and request ids; the fields are private, so only Gson's reflection
 * reads them.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LantaRenCancelInviteAudienceTakeSeatByAnchor(
    @SerializedName("roomId")
    private val roomId: String,
    @SerializedName("viewerId")
    private val viewerId: String,
    @SerializedName("requestId")
    private val requestId: String,
)
