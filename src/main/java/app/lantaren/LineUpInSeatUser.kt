/*
 * Plain data for a seated user; coins is text and may be null, and toString prints a
 * LantaRen-prefixed label.
 */
package app.lantaren

/**
 * 麦上用户对象
 */
data class LineUpInSeatUser(
    val userId: String,
    val userName: String,
    val userAvatar: String,
    val coins: String?,
) {

    override fun toString(): String =
        "LantaRenLineUpInSeatUser(userId=$userId, userName=$userName, userAvatar=$userAvatar, coins=$coins)"
}
