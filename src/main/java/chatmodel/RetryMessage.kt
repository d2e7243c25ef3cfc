package chatmodel

import chat.ChatMessage

/** A chat message whose send failed, to be sent again. */
class RetryMessage(id: String, senderId: String, text: String, timestampMillis: Long) :
    ChatMessage(id, senderId, text, timestampMillis, true)
