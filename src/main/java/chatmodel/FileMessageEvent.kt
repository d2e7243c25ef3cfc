package chatmodel

import chat.ChatMessage

/** A file the user sends in a chat (its local path, name and size). */
class FileMessageEvent(val localPath: String, val name: String, val size: Long) : ChatMessage("", "", name, 0L, true)
