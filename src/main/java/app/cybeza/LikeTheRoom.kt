package app.cybeza

/**
 * 直播对用户房间的"喜爱"消息
 *
 * @param roomId 房间id
 * @param likeCount 点赞数量
 * @param likes 表达喜爱的用户列表
 * */
data class LikeTheRoom(
    val roomId: String,
    val likeCount: Long,
    val likes: List<Like>,
) : RoomResult() {
    /**
     * The label is the room id, even when likes is empty.
     */
    override fun getLabel(): String = roomId
}
