package app.chat.conversation

/** A message as the chat screen shows it. */
typealias MessageState = chat.ChatMessage
