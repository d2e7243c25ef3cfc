/*
 * Room result asking to show toast content, labelled by its room id.
 */
package app.cybeza

/**
 * 显示一个Toast的数据类
 */
data class ToastMessage(
  val roomId: String,
  val content: String,
) : RoomResult() {
  override fun getLabel(): String = roomId

  override fun toString(): String = "Toast(roomId=$roomId, content=$content)"
}
