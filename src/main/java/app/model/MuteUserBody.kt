/*
 * Gson request body that names a source account, a target account and an integer type.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class MuteUserBody(
    @SerializedName("fromAccount")
    val fromAccount: String,
    @SerializedName("toAccount")
    val toAccount: String,
    @SerializedName("type")
    val type: Int
)
