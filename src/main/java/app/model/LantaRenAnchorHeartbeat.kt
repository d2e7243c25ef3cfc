/*
 * Gson payload carrying one private room identifier, serialized as "roomId".
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LantaRenAnchorHeartbeat(
    @SerializedName("roomId")
    private val roomId: String,
)
