/*
 * Models one gift-giving message: who sent which gift, how many, and its preview image, keyed by
 * the uuid passed to Titled. equals and hashCode are written by hand over the same six fields, so
 * two messages match only when all six do; iconRes is left out of both.
 */
package app.lantaren

import amen.blessed.app.R

data class GiveGiftMessage(
    val uuid: String,
    val senderId: String,
    val senderName: String,
    val giftName: String,
    val giftPreviewImageUrl: String,
    val giftCount: Long,
) : Titled(uuid) {

    /** The gift icon drawn inline in the message's line. */
    val iconRes: Int get() = R.drawable.ic_gift

    /**
     * Compares the six constructor fields in turn; any object that is not a GiveGiftMessage, even
     * another Titled, is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiveGiftMessage) return false

        if (uuid != other.uuid) return false
        if (senderId != other.senderId) return false
        if (senderName != other.senderName) return false
        if (giftName != other.giftName) return false
        if (giftPreviewImageUrl != other.giftPreviewImageUrl) return false
        if (giftCount != other.giftCount) return false

        return true
    }

    /**
     * Folds the same fields that equals checks with a 31 multiplier, so equal messages always get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + senderId.hashCode()
        result = 31 * result + senderName.hashCode()
        result = 31 * result + giftName.hashCode()
        result = 31 * result + giftPreviewImageUrl.hashCode()
        result = 31 * result + giftCount.hashCode()
        return result
    }

    override fun toString(): String =
        "GiveGif(uuid=$uuid, senderId=$senderId, senderName=$senderName, giftName=$giftName, giftPreviewImageUrl=$giftPreviewImageUrl, giftCount=$giftCount)"
}
