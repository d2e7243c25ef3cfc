package app.messages

/** A store of chat messages. */
interface MessageRepository
