/*
 * Gson payload of room, anchor and request ids, kept private so only Gson's reflection reads them.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LantaRenCancelTakeSeatRequestByAudience(
    @SerializedName("roomId")
    private val roomId: String,
    @SerializedName("anchorId")
    private val anchorId: String,
    @SerializedName("requestId")
    private val requestId: String,
)
