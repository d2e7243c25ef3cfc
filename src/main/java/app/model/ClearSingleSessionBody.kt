package app.model

import json.JsonField

/**
 * targetId is a String here, unlike the Long in ClearSingleMessageBody.
 */
data class ClearSingleSessionBody(
    @JsonField("targetId") val targetId: String
)
