package app.cybeza

// A user entry of a "waitTakeSeatCount" message (userId, hideStatus): the same shape as UserDetailImMessage.
typealias RoomMemberHideMessage = UserDetailImMessage
