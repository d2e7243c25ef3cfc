/*
 * Carries one user's coin donation toward a room's gift goal, with the goal's completed and target
 * coin totals.
 */
package app.cybeza

/**
 * 赠送礼物目标
 * */
data class GiveGiftDonationGoal(
    val roomId: String,
    val userId: String,
    val userName: String,
    val userAvatar: String,
    val userClickActionId: String,
    val isFreeGift: Boolean,
    val coinsDonatedByUser: Double,
    val completedCoins: Double,
    val targetCoins: Double,
    val sendTimestamp: Long,
) : RoomResult() {
    /**
     * The label is just the room id; no user or coin data enters it.
     */
    override fun getLabel(): String = roomId
}
