package chat

/** The chat session's actions and events by [kind]: 2 the chat requests' toast check (their failures show none), 3 the event of a login. */
data class ChatAction(val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = false
}
