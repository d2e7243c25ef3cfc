/*
 * Holds one message that Gson reads from JSON, binding each key to the property of the same name.
 */
package app.cybeza

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null.
 */
data class LantaRenImMessage(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("subType")
    val subType: String? = null,
    @SerializedName("roomId")
    val roomId: String? = null,
    @SerializedName("fromUser")
    val fromUser: String? = null,
    @SerializedName("fromUserName")
    val fromUserName: String? = null,
    @SerializedName("data")
    val data: ImMessageData? = null
)
