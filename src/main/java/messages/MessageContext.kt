package messages

import chat.ChatMessage

/** A chat message prepared for sending. */
class MessageContext(val message: ChatMessage)
