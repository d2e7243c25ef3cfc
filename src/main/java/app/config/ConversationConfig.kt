package app.config

/** A conversation's configuration as the message-requests actions hand it to their callback; they read none of its members. */
class ConversationConfig
