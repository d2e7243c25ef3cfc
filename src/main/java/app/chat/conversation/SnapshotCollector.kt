package app.chat.conversation

import conversation.ChatViewModel

/** Follows whether the chat list can scroll: when all of it is shown, no new message is unseen. */
class SnapshotCollector(private val owner: ChatViewModel) {
    suspend fun run(cannotScroll: Any?) {
        if (cannotScroll == true) owner.unreadCount.intValue = 0
    }
}
