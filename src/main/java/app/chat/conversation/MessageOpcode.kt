package app.chat.conversation

/**
 * The kind of a chat message the backend is told of: 1 a reply to a stranger (it makes the two
 * users contacts), 4 a message to a deactivated account.
 */
class MessageOpcode(val code: Int)
