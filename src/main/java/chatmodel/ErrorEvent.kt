package chatmodel

/** A text the user sends in a chat. */
typealias ErrorEvent = message.ErrorEvent
