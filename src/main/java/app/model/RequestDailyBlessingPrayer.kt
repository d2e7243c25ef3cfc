/*
 * Gson request body of four strings: emotion, reason, reasonDetails and version. None has a
 * default, so all must be given.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class RequestDailyBlessingPrayer(
    @SerializedName("emotion")
    val emotion : String,
    @SerializedName("reason")
    val reason : String,
    @SerializedName("reasonDetails")
    val reasonDetails : String,
    @SerializedName("version")
    val version : String
)
