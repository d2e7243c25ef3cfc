package app.chat.conversation

/** A minute's run of messages as the chat screen shows it. */
typealias AggregatedMessageState = AggregatedMessage
