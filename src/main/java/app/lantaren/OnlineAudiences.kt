/*
 * One online audience member, with id, name, avatar, optional coins text and time in room all held
 * as strings. Equality and hashing cover every field.
 */
package app.lantaren

class OnlineAudiences(
    val userId: String,
    val name: String,
    val avatar: String,
    val coins: String?,
    val timeInRoom: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnlineAudiences) return false

        if (userId != other.userId) return false
        if (name != other.name) return false
        if (avatar != other.avatar) return false
        // coins may be null. Two nulls count as equal, and a null never equals a string.
        if (coins != other.coins) return false
        if (timeInRoom != other.timeInRoom) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + avatar.hashCode()
        // A null coins value adds 0 to the hash, which keeps it consistent with equals.
        result = 31 * result + (coins?.hashCode() ?: 0)
        result = 31 * result + timeInRoom.hashCode()
        return result
    }

    override fun toString(): String {
        return "LantaRenOnlineAudiences(userId=$userId, name=$name, avatar=$avatar, coins=$coins, timeInRoom=$timeInRoom)"
    }
}
