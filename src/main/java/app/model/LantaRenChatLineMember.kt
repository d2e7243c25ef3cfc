package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Without values, requestId stays null and callingStatus is 0.
 */
data class LantaRenChatLineMember(
    @u2bd_2("requestId")
    var requestId: String? = null,

    @u2bd_2("callingStatus")
    var callingStatus: Int = 0,

    @u2bd_2("userInfo")
    var userInfo: LantaRenChatLineMemberDetail? = null,
)
