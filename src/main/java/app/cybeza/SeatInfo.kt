/*
 * Seat occupant as built by convertSeatInfo, which fills a missing name or avatar with an empty
 * string.
 */
package app.cybeza

data class SeatInfo(
    //用户Id
    val userId: String,

    //用户名
    val userName: String,

    //用户头像
    val userAvatar: String
) {
    override fun toString(): String {
        return "LantaRenSeatInfo(userId=$userId, userName=$userName, userAvatar=$userAvatar)"
    }
}
