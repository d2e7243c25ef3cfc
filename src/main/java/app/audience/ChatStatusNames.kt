package app.audience

// The compiled click handlers' names of the chat statuses (AudienceChatStatus).
typealias BookList = IdleStatus
typealias ChapterSelection = WaitingForHostStatus
typealias ChatRoomImage = WaitingInLineStatus
typealias MessageComposer = ChattingStatus
