/*
 * Carries a from-account and to-account pair, serialized under the same JSON keys.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ToChatTagBody(
    @SerializedName("fromAccount")
    val fromAccount: String,
    @SerializedName("toAccount")
    val toAccount: String
)
