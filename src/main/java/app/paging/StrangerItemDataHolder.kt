package app.paging

import app.conversation.ConversationInfo

/** The paged list of strangers' conversations: its [items], and what loads it again or loads its next page. */
class StrangerItemDataHolder(
    val items: List<ConversationInfo>,
    val refreshAction: () -> Unit,
    val loadMoreAction: () -> Unit,
)
