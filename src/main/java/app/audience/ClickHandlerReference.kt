package app.audience

typealias ClickHandlerReference = AudienceChatStatus
