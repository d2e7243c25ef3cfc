package app.conversations

/** A conversation of the messages list under the name these callers import. */
typealias ConversationInfo = app.conversation.ConversationInfo
