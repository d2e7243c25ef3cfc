/*
 * Carries the user id and user name read from JSON for a follow notification, and compares, hashes
 * and prints the pair by value. Both fields are nullable and default to null. equals and hashCode
 * use both fields, so two objects with equal ids and names are interchangeable as map keys.
 */
package app.cybeza

import app.model.StringBuilderKt.concatFive
import com.google.gson.annotations.SerializedName

/**
 * 关注主播im消息
 */
public class FollowedAnchorMessage {
    /**
     * 用户ID
     */
    @SerializedName("userId")
    public val userId: String? = null

    /**
     * 用户名称
     */
    @SerializedName("username")
    public val username: String? = null

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FollowedAnchorMessage) {
            return false
        }
        if (this.userId != other.userId) {
            return false
        }
        // Two null usernames count as equal, so two messages with both fields null are equal to
        // each other.
        return this.username == other.username
    }

    public override fun hashCode(): Int {
        val s = this.userId
        val s2 = this.username
        // For example, a null userId and a username hashing to 7 give 31 * 0 + 7 = 7. Swapping
        // which field holds the value changes the hash.
        return 31 * (s?.hashCode() ?: 0) + (s2?.hashCode() ?: 0)
    }

    /**
     * Logs print this as "LantaRenFollowedTheAnchor".
     */
    public override fun toString(): String {
        val s = concatFive("LantaRenFollowedTheAnchor(userId=", this.userId, ", username=", this.username, ")")
        return s
    }
}
