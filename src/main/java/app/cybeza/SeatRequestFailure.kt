/*
 * Failed RoomInfoResult holding a reason string, printed as Failed(reason=...).
 */
package app.cybeza

/**
 * 房间信息请求失败结果
 */
data class SeatRequestFailure(
  val reason: String,
) : RoomInfoResult() {
  override fun toString(): String = "Failed(reason=$reason)"
}
