/*
 * Gson model storing room, anchor and request ids as three public non-null strings.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LantaRenAudienceTakeSeatCache(
    @SerializedName("roomId")
    val roomId: String,
    @SerializedName("anchorId")
    val anchorId: String,
    @SerializedName("requestId")
    val requestId: String,
)
