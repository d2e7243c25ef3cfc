/*
 * A BaseState subtype that carries a donor's id, avatar, donated-coins text and whether a progress
 * bar shows. Equality and hashing use only these four fields, so whatever BaseState itself holds
 * does not affect them. Two donations from the same user with different coin text therefore count
 * as different values.
 */
package app.lantaren

import app.state.BaseState

class UserDonation(
    val userId: String,
    val userAvatar: String,
    val coinsDonatedByUser: String,
    val progressBarVisible: Boolean,
) : BaseState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserDonation) return false

        if (userId != other.userId) return false
        if (userAvatar != other.userAvatar) return false
        if (coinsDonatedByUser != other.coinsDonatedByUser) return false
        if (progressBarVisible != other.progressBarVisible) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + userAvatar.hashCode()
        result = 31 * result + coinsDonatedByUser.hashCode()
        // Boolean hashCode gives two fixed values, so visibility shifts the hash only between
        // these two values.
        result = 31 * result + progressBarVisible.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserDonation(userId=$userId, userAvatar=$userAvatar, coinsDonatedByUser=$coinsDonatedByUser, progressBarVisible=$progressBarVisible)"
    }
}
