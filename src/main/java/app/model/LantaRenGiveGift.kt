/*
 * Gson payload describing a gift send: room, anchor, gift and history ids, a continuous count, a
 * novice gift index, a finish flag and a click action id, plus a giftCount field fixed at 1. It is
 * a plain class with hand-written equals, hashCode and toString that cover every field, including
 * giftCount, which a data class would leave out because it is declared in the body.
 */
package app.model

import com.google.gson.annotations.SerializedName

class LantaRenGiveGift(
    @SerializedName("roomId")
    private val roomId: String,
    @SerializedName("anchorId")
    private val anchorId: String,
    @SerializedName("giftId")
    private val giftId: Long,
    @SerializedName("giftHistoryId")
    private val giftHistoryId: Long,
    @SerializedName("continuousCount")
    private val continuousCount: Long,
    @SerializedName("noviceGiftIndex")
    private val noviceGiftIndex: Int,
    @SerializedName("sendFinishContinuousIM")
    private val sendFinishContinuousIM: Int,
    @SerializedName("userClickActionId")
    private val userClickActionId: String,
) {

    /**
     * Always 1 for every instance and serialized as "giftCount", so it never makes two instances
     * differ.
     */
    @SerializedName("giftCount")
    private val giftCount = 1L

    /**
     * Compares all nine fields with ==, after an identity check that short-circuits comparison
     * with itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LantaRenGiveGift) return false
        if (roomId != other.roomId) return false
        if (anchorId != other.anchorId) return false
        if (giftId != other.giftId) return false
        if (giftHistoryId != other.giftHistoryId) return false
        if (giftCount != other.giftCount) return false
        if (continuousCount != other.continuousCount) return false
        if (noviceGiftIndex != other.noviceGiftIndex) return false
        if (sendFinishContinuousIM != other.sendFinishContinuousIM) return false
        if (userClickActionId != other.userClickActionId) return false
        return true
    }

    /**
     * Folds the same nine fields as equals, in the same order, with multiplier 31, so equal
     * instances hash equal; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = roomId.hashCode()
        result = result * 31 + anchorId.hashCode()
        result = result * 31 + giftId.hashCode()
        result = result * 31 + giftHistoryId.hashCode()
        result = result * 31 + giftCount.hashCode()
        result = result * 31 + continuousCount.hashCode()
        result = result * 31 + noviceGiftIndex.hashCode()
        result = result * 31 + sendFinishContinuousIM.hashCode()
        result = result * 31 + userClickActionId.hashCode()
        return result
    }

    /**
     * Lists all nine fields, giftCount included.
     */
    override fun toString(): String =
        "LantaRenGiveGift(roomId=$roomId, anchorId=$anchorId, giftId=$giftId, " +
            "giftHistoryId=$giftHistoryId, giftCount=$giftCount, continuousCount=$continuousCount, " +
            "noviceGiftIndex=$noviceGiftIndex, sendFinishContinuousIM=$sendFinishContinuousIM, " +
            "userClickActionId=$userClickActionId)"
}
