package app.audience

/**
 * Where the audience user stands in the voice chat: idle, waiting for the host to answer a line-up
 * request, waiting in the line, or chatting on the seat.
 */
sealed class AudienceChatStatus : AudienceEvent()

data object IdleStatus : AudienceChatStatus()

data class WaitingForHostStatus(val userId: String) : AudienceChatStatus()

data class WaitingInLineStatus(val userId: String) : AudienceChatStatus()

data object ChattingStatus : AudienceChatStatus()
