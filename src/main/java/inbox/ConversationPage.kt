package inbox

import app.conversation.ConversationInfo

/** A page of conversations, where the next page starts ([cursor]) and whether there are more. */
data class ConversationPage(
    val items: List<ConversationInfo>,
    val cursor: Long,
    val hasMore: Boolean,
)
