/*
 * Holds one gift-sending event in a room: who sent it, which gift, how many, and when.
 */
package app.cybeza

/**
 * 用户赠送礼物消息
 * */
data class GiveGiftMessage(
    val roomId: String,
    val userId: String,
    val userName: String,
    val userAvatar: String,
    val userClickActionId: String,
    val giftId: Long,
    val giftName: String,
    val theQuantityOfThisGift: Long,
    val totalNumberOfGiftsGiven: Long,
    val giftPreviewImageUrl: String,
    val sendTimestamp: Long,
) : RoomResult() {
    /**
     * The label is the room id only.
     */
    override fun getLabel(): String = roomId

    /**
     * Replaces the data class default: it prints the name GiveGift instead of the class name and
     * lists every constructor field in declaration order.
     */
    override fun toString(): String =
        "GiveGift(roomId=$roomId, userId=$userId, userName=$userName, userAvatar=$userAvatar, " +
            "userClickActionId=$userClickActionId, giftId=$giftId, giftName=$giftName, " +
            "theQuantityOfThisGift=$theQuantityOfThisGift, totalNumberOfGiftsGiven=$totalNumberOfGiftsGiven, " +
            "giftPreviewImageUrl=$giftPreviewImageUrl, sendTimestamp=$sendTimestamp)"
}
