package chat

/** The conversation groups of the messages list: chats with contacts, and message requests. */
enum class ConversationType {
    normal,
    stranger;

    companion object {
        /** Every group, in order. */
        val all: List<ConversationType> get() = entries
    }
}
