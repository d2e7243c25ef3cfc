/*
 * Gson-mapped live-session settings for one user: a numeric role code, an SDK app id and a
 * signature. The helper methods read the role code and turn it into a label or a check.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LiveUserConfig(
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("roleType")
    val roleType: Int, /* 0: 普通用户 1：房主 2：聊天室管理员 3：聊天室白名单 4：聊天室限黑名单 */
    @SerializedName("sdkappid")
    val sdkappid: Int,
    @SerializedName("userSig")
    val userSig: String?
) {
    /**
     * Codes 0 through 4 map to fixed labels, and any other value, such as 7, gives "other".
     */
    fun getRoleTypeName() = when (roleType) {
        0 -> "normal"
        1 -> "host"
        2 -> "chatroom_admin"
        3 -> "chatroom_whitelist"
        4 -> "chatroom_blacklist"
        else -> "other"
    }

    fun isChatroomBlacklist() = roleType == 4
}
