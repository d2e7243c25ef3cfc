package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * targetId is a String here, unlike the Long in ClearSingleMessageBody.
 */
data class ClearSingleSessionBody(
    @JsonField("targetId") val targetId: String
)
