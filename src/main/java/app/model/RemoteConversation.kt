/*
 * Gson-mapped conversation entry keyed by string sessionId and userId. It has nullable display
 * fields, a timestamp, an integer noDisturb value and a nullable msgBody.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class RemoteConversation(
    @SerializedName("sessionId") val sessionId: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("displayHeadPic") val displayHeadPic: String?,
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("noDisturb") val noDisturb: Int,
    @SerializedName("msgBody") val msgBody: String?
)
