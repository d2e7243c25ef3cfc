/*
 * Pairs an optional in-seat user with the list of waiting users.
 */
package app.lantaren

internal data class LantaRenParticipantsChatLine(
    val inSeatUser: LineUpInSeatUser?,
    val waitingUsers: List<LineUpWaitingUser>,
)
