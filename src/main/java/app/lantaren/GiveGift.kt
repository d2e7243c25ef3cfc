/*
 * Describes one gift given in the live room, naming the giver, the gift, its preview image and its
 * count, as a Label whose title is the giver's id rather than their name.
 */
package app.lantaren

/**
 * 打赏了直播间
 */
public data class GiveGift(
    val giftCount: Long,
    val userId: String,
    val userName: String,
    val giftName: String,
    val giftPreviewImageUrl: String
) :
    Label() {
    override val title: String
        get() = userId

    // giftCount is taken first by the constructor but hashed and printed last
    override fun hashCode(): Int {
        // The hash folds in all five properties with multiplier 31, so two events that differ in
        // any of them usually hash differently.
        var result = userId.hashCode()
        result = result * 31 + userName.hashCode()
        result = result * 31 + giftName.hashCode()
        result = result * 31 + giftPreviewImageUrl.hashCode()
        return result * 31 + giftCount.hashCode()
    }

    override fun toString(): String =
        "GiveGift(userId=$userId, userName=$userName, giftName=$giftName, giftPreviewImageUrl=$giftPreviewImageUrl, giftCount=$giftCount)"
}
