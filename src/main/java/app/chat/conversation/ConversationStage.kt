package app.chat.conversation

typealias ConversationStage = social.RelationStatus
