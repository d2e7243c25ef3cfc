/*
 * Sums up one user's gifts of a named kind in a room as a total count; the label is the room id.
 */
package app.cybeza

/**
 * 赠送礼物汇总
 * */
data class GiveGiftSummaryMessage(
    val roomId: String,
    val userId: String,
    val userName: String,
    val giftName: String,
    val giftPreviewImageUrl: String,
    val totalNumberOfGiftsGiven: Long,
) : RoomResult() {
    override fun getLabel(): String = roomId
}
