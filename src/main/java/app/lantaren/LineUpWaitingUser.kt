/*
 * Plain data for a user waiting in the queue, carrying the requestId of their request and a
 * calling flag; coins may be null.
 */
package app.lantaren

/**
 * 排麦等待中用户对象
 */
data class LineUpWaitingUser(
    val userId: String,
    val userName: String,
    val userAvatar: String,
    val coins: String?,
    val requestId: String,
    /**
     * 是否正在呼叫中
     */
    val isCalling: Boolean,
) {

    override fun toString(): String =
        "LantaRenLineUpWaitingUser(userId=$userId, userName=$userName, userAvatar=$userAvatar, coins=$coins, requestId=$requestId, isCalling=$isCalling)"
}
