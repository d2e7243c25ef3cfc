/*
 * Gson model for one online member: an optional request id, an integer calling status defaulting
 * to zero, and optional user details.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LantaRenChatLineMember(
    @SerializedName("requestId")
    var requestId: String? = null,

    @SerializedName("callingStatus")
    var callingStatus: Int = 0,

    @SerializedName("userInfo")
    var userInfo: LantaRenChatLineMemberDetail? = null,
)
