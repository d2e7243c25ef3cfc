package app.model

import json.JsonField

/**
 * All four fields are required strings, with "version" sent alongside the prayer inputs.
 */
data class RequestDailyBlessingPrayer(
    @JsonField("emotion")
    val emotion : String,
    @JsonField("reason")
    val reason : String,
    @JsonField("reasonDetails")
    val reasonDetails : String,
    @JsonField("version")
    val version : String
)
