/*
 * Room result for an audience member's request to line up, labelled by its room id.
 */
package app.cybeza

/**
 * 观众请求排麦
 */
data class AudienceRequestLineUp(
  val roomId: String,
  val userId: String,
  val userName: String?,
  val userAvatar: String?
): RoomResult() {

  override fun getLabel(): String = roomId

  override fun toString(): String =
    "TheAudienceRequestLineUp(roomId=$roomId, userId=$userId, userName=$userName, userAvatar=$userAvatar)"
}
