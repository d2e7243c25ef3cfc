package app.cybeza

// A user entry of a "waitTakeSeatCount" message (userId, hideStatus): the first commit's LantaRenMemberChatTypeImMessage.
typealias RoomMemberHideMessage = LantaRenMemberChatTypeImMessage
