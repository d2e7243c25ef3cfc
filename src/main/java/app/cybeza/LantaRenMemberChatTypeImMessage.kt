/*
 * Holds a member's userId and hideStatus as read by Gson, defaulting to null and 0.
 */
package app.cybeza

import com.google.gson.annotations.SerializedName

data class LantaRenMemberChatTypeImMessage(
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("hideStatus")
    val hideStatus: Int = 0,
)
