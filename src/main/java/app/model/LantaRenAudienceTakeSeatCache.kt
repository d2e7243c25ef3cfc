package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Equality includes requestId, so entries for one room and anchor can differ.
 */
data class LantaRenAudienceTakeSeatCache(
    @u2bd_2("roomId")
    val roomId: String,
    @u2bd_2("anchorId")
    val anchorId: String,
    @u2bd_2("requestId")
    val requestId: String,
)
