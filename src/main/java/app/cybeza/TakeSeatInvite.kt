/*
 * Room action for a take-seat invitation, labelled by room id and request id.
 */
package app.cybeza

data class TakeSeatInvite (
  val roomId: String,
  val requestId: String,
): RoomActionBase() {
  override fun getLabel(): String = roomId

  override fun getLabel2(): String = requestId

  override fun toString(): String = "InviteTakeSeat(roomId=$roomId, requestId=$requestId)"
}
