package chatmodel

/** A message still being sent. */
typealias PendingMessage = chat.PendingMessage
