/*
 * Gson-mapped past chat message with its sender's id, name and picture; every field is nullable
 * and defaults to null, so partial JSON still maps.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LantaRenHistoricalBarrage(
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("displayName")
    var displayName: String? = null,
    @SerializedName("profilePicture")
    var profilePicture: String? = null,
    @SerializedName("msgId")
    var msgId: String? = null,
    @SerializedName("msgContent")
    var msgContent: String? = null
)
