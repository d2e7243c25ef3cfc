package app.model

import com.google.gson.annotations.SerializedName as JsonField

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
