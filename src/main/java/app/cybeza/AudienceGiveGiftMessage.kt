/*
 * Holds one gift event as parsed by Gson, with each field filled from the JSON key named in its
 * SerializedName annotation. equals, hashCode and toString all cover the same five fields, so two
 * parsed messages with identical values compare equal and hash alike.
 */
package app.cybeza

import com.google.gson.annotations.SerializedName

/**
 * Gift sent by an audience member, shown in the voice room's message region.
 */
class AudienceGiveGiftMessage {
    @SerializedName("userId")
    public val userId: String? = null

    @SerializedName("username")
    public val username: String? = null

    @SerializedName("giftName")
    public val giftName: String? = null

    @SerializedName("iconUrl")
    public val iconUrl: String? = null

    /**
     * A missing giftCount key leaves 0, since the no-argument constructor sets this default before
     * Gson fills the keys that are present.
     */
    @SerializedName("giftCount")
    public val giftCount: Long = 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudienceGiveGiftMessage) return false
        if (this.userId != other.userId) return false
        if (this.username != other.username) return false
        if (this.giftName != other.giftName) return false
        if (this.iconUrl != other.iconUrl) return false
        if (this.giftCount != other.giftCount) return false
        return true
    }

    override fun hashCode(): Int {
        // Null strings add 0, so a message with every field absent hashes to 0, as each step is 31
        // * 0 + 0.
        var result = userId?.hashCode() ?: 0
        result = 31 * result + (username?.hashCode() ?: 0)
        result = 31 * result + (giftName?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + giftCount.hashCode()
        return result
    }

    override fun toString(): String {
        // Log output uses the prefix LantaRenAudienceGiveGiftMessage, not the class name.
        return "LantaRenAudienceGiveGiftMessage(userId=$userId, username=$username, giftName=$giftName, iconUrl=$iconUrl, giftCount=$giftCount)"
    }
}
