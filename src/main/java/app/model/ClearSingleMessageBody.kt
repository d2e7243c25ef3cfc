package app.model

import json.JsonField

/**
 * targetId is a Long here, but a String in ClearSingleSessionBody.
 */
data class ClearSingleMessageBody(
    @JsonField("targetId") val targetId: Long,
    @JsonField("msgId") val msgId: String
)
