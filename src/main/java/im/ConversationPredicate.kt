package im

import app.conversation.ConversationInfo

/** Picks conversations of the messages list; kind 7 picks the message-requests entry. */
class ConversationPredicate(private val kind: Int) : (ConversationInfo) -> Boolean {
    override fun invoke(conversation: ConversationInfo): Boolean = conversation.isGroup()
}
