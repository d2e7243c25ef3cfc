/*
 * Pairs a target id with a message id for Gson serialization.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ClearSingleMessageBody(
    @SerializedName("targetId") val targetId: Long,
    @SerializedName("msgId") val msgId: String
)
