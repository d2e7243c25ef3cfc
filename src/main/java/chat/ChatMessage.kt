package chat

/**
 * One message of a one-to-one chat as the chat screens keep it: the IM message's id, its sender,
 * its text and its time. Subclasses are the contents a user sends.
 */
open class ChatMessage(
    @JvmField val id: String,
    @JvmField val senderId: String,
    @JvmField val text: String,
    @JvmField val timestampMillis: Long,
    @JvmField val isSelf: Boolean,
) {
    /** When this process first saw the message: the time of a message the server gave none. */
    private val receivedAt = System.currentTimeMillis()

    /** [PendingMessage] while a send is under way, [FailedMessage] after it failed. */
    var state: MessageStatus = SentMessage

    /** The IM message id (empty until the message is sent). */
    val messageId: String get() = id

    /** The paging cursor of the history: the id of the oldest message shown. */
    val key: String get() = id

    fun sender(): String = senderId

    /** The IM message id, by which read receipts and revokes name the message. */
    fun conversationId(): String = id

    /** The server time of the message, or null when it has none. */
    fun time(): MessageTime? = if (timestampMillis > 0) MessageTime(timestampMillis) else null

    fun fallbackMillis(): Long = receivedAt

    override fun toString(): String = "ChatMessage(id=$id, sender=$senderId, text=$text, time=$timestampMillis)"
}

/** A message time in milliseconds. */
class MessageTime(@JvmField val millis: Long) {
    fun value(): Long = millis
}

/** Delivery state of a message. */
sealed class MessageStatus
object SentMessage : MessageStatus()
object PendingMessage : MessageStatus()
object FailedMessage : MessageStatus()
