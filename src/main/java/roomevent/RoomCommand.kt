package roomevent

/**
 * What happened in a live room, as the room's view models react to it
 * (LantaRenViewModel.handleRoomEvent): line-up requests and answers, users leaving, the room
 * closing.
 */
sealed class RoomCommand

class RoomNotice(val message: String) : RoomCommand()

class RoomUserDismissing(val userId: String) : RoomCommand()

class RoomUserDisconnected(val userId: String) : RoomCommand()

class RoomUserRequesting(val userId: String) : RoomCommand()

class RoomUserRejected(val userId: String) : RoomCommand()

class RoomUserInviting(val userId: String) : RoomCommand()

class RoomUserAccepted(val userId: String) : RoomCommand()

class RoomUserUpvoted(val userId: String) : RoomCommand()

class RoomSeatIndexChanged(val userId: String) : RoomCommand()

class RoomUserMicStateChanged(val userId: String, val muted: Boolean) : RoomCommand()

class RoomClosed(val roomId: String) : RoomCommand()

class RoomUserLeft(val requestId: String) : RoomCommand()

class RoomUserMentioned(val userId: String) : RoomCommand()

class RoomJingxianUpdated(val roomId: String) : RoomCommand()

class RoomUserBlocked(val userId: String) : RoomCommand()
