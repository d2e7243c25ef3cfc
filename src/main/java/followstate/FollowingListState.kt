package followstate

import app.conversation.ConversationInfo

/** One row of the message requests: a stranger's [conversation]. */
class FollowingListState(@JvmField val conversation: ConversationInfo)
