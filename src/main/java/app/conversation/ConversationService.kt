package app.conversation

/** The IM module's service (the one ConversationRepository looks up) under the name the room's sync blocks use. */
typealias ConversationService = service.ImService
