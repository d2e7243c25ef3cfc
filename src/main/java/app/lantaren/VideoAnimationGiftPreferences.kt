package app.lantaren

/**
 * id is matched against LantaRenRemoteGift.id in GiftMapper.toRoomGift by equality.
 */
data class VideoAnimationGiftPreferences(
    val id: Long,
    val fileName: String,
    val playMode: GiftAlignment
)
