package message

import chat.ChatMessage

/** A text the user sends in a chat. */
class ErrorEvent(text: String) : ChatMessage("", "", text, 0L, true)
