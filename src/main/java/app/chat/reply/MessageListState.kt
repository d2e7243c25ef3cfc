package app.chat.reply

import chat.ChatMessage

/** The messages a chat's list shows, in list order. */
class MessageListState(val messages: List<ChatMessage>)
