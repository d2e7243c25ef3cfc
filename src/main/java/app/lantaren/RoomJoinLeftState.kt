package app.lantaren

/**
 * Whether the current user may join a room's chat, read from the room detail's mute record.
 */
sealed class RoomJoinLeftState

/** No mute record in force. */
data object RoomJoinEligible : RoomJoinLeftState()

/** Muted for good (scopeType 1). */
data object RoomPermanentlyBanned : RoomJoinLeftState()

/** Muted until [endTime], in milliseconds (scopeType 2). */
data class RoomTemporarilyBanned(val endTime: Long) : RoomJoinLeftState()
