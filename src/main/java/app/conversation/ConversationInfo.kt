package app.conversation

/**
 * One conversation of the messages list: the other user, the last message and its time (ms),
 * unread count, pin and do-not-disturb state, the conversation group it is in ([groupName]) and
 * its IM conversation groups ([items]).
 */
data class ConversationInfo(
    val conversationID: String,
    val userId: String,
    val name: String,
    val faceUrl: String?,
    val lastMessage: String,
    val senderName: String,
    val content: String,
    val timestamp: Long,
    val unreadCount: Int,
    val isPinned: Boolean,
    val isOfficial: Boolean,
    val isMuted: Boolean,
    val groupName: String,
    val items: List<String>?,
) {
    val id: String get() = conversationID
    val conversationId: String get() = conversationID
    val groupId: String get() = conversationID

    fun id(): String = conversationID

    /** The conversation's IM groups. */
    val tags: List<String>? get() = items

    val threadId: String get() = conversationID
    val updatedAt: Long get() = timestamp

    /** The do-not-disturb state (1 muted). */
    val status: ConversationStatus get() = ConversationStatus(if (isMuted) 1 else 0)

    /** Whether the conversation is a message request of a stranger. */
    val isStranger: Boolean get() = isGroup()

    /** Whether this is the entry standing for the message requests (the stranger group). */
    fun isGroup(): Boolean = groupName == "stranger"
}

/** A conversation's do-not-disturb state. */
data class ConversationStatus(val value: Int)
