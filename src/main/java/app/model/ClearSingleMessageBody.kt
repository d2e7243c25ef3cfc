package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * targetId is a Long here, but a String in ClearSingleSessionBody.
 */
data class ClearSingleMessageBody(
    @JsonField("targetId") val targetId: Long,
    @JsonField("msgId") val msgId: String
)
