package chatmodel

import chat.ChatMessage

/** A chat message carrying a file: where it lies on this device, its name and size. */
class FileMessage(
    id: String,
    senderId: String,
    timestampMillis: Long,
    val localPath: String,
    val name: String?,
    val size: Long,
) : ChatMessage(id, senderId, name ?: "", timestampMillis, true)
