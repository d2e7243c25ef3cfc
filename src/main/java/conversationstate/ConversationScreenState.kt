package conversationstate

/** A conversation page's header: the other user's name and whether they are online. */
class ConversationScreenState(val title: String, val online: Boolean)
