package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Account IDs are strings here, unlike the Long user IDs elsewhere.
 */
data class MuteUserBody(
    @JsonField("fromAccount")
    val fromAccount: String,
    @JsonField("toAccount")
    val toAccount: String,
    @JsonField("type")
    val type: Int
)
