package app.cybeza

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field is nullable and defaults to null, so readers must null-check each one.
 */
data class LantaRenImMessage(
    @JsonField("type")
    val type: String? = null,
    @JsonField("subType")
    val subType: String? = null,
    @JsonField("roomId")
    val roomId: String? = null,
    @JsonField("fromUser")
    val fromUser: String? = null,
    @JsonField("fromUserName")
    val fromUserName: String? = null,
    @JsonField("data")
    val data: ImMessageData? = null
)
