/*
 * One user's network snapshot: a quality level, upload loss, download loss and delay, with value
 * equality written by hand.
 */
package app.lantaren


class NetworkInfo(
    val userId: String,
    val quality: NetworkQualityLevel,
    val upLoss: Int,
    val downLoss: Int,
    val delay: Int,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkInfo) return false

        if (userId != other.userId) return false
        // quality is compared by identity, not by equals, so only the same instance counts as a
        // match.
        if (quality !== other.quality) return false
        if (upLoss != other.upLoss) return false
        if (downLoss != other.downLoss) return false
        if (delay != other.delay) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with multiplier 31 in the same order that equals checks them, so
        // equal objects hash alike.
        var result = userId.hashCode()
        result = 31 * result + quality.hashCode()
        result = 31 * result + upLoss
        result = 31 * result + downLoss
        result = 31 * result + delay
        return result
    }

    override fun toString(): String {
        return "LantaRenNetworkInfo(userId=$userId, quality=$quality, upLoss=$upLoss, downLoss=$downLoss, delay=$delay)"
    }
}
