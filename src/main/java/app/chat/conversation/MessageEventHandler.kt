package app.chat.conversation

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import app.bible.query.VerseQueryFunction
import chat.ChatMessage
import app.blessed.lambdas.MessageEventListener
import app.dispatch.MessageRepository
import app.launch.AppCoroutineScope
import app.logging.ErrorMessage
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import conversation.ChatViewModel
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.derivedStateOf
import kotlinx.coroutines.CoroutineScope

class MessageEventHandler(private val state: MessageRequest) : MessageEventListener {
    /**
     * Each callback ignores events for any timestamp other than this conversation's.
     */
    override fun onMessageRead(timestamp: Long, msgId: String) {
        if (timestamp != state.timestamp) return
        val vm = state.handler
        val messageState = vm.messageState
        try {
            val removed = (messageState.list as SnapshotStateList<ChatMessage>).removeAll { VerseQueryFunction(msgId, 17).invoke(it) == true }
            // Refresh only when the list actually shrank.
            if (removed) {
                messageState.refresh()
            }
        } catch (e: Throwable) {
            MessageRepository.default.logError(ErrorMessage(e, 9))
        }
    }

    override fun onReadAll(timestamp: Long) {
        if (timestamp != state.timestamp) return
        val vm = state.handler
        vm.markAllRead()
        vm.viewModelScope.launch(block = ProfileSyncCoroutine(vm, null, 14))
    }

    override fun onMessageReceived(timestamp: Long, message: ChatMessage) {
        if (timestamp != state.timestamp) return
        val vm = state.handler
        val messageState = vm.messageState
        val mutableList = messageState.list as SnapshotStateList<ChatMessage>
        try {
            // Replace the stored message that has the same id
            val updated = mutableList.map { chatMessage ->
                if (chatMessage.id == message.id) message else chatMessage
            }
            // The list is refilled in place rather than replaced, so holders of this list see the
            // change. If no id matches, the contents stay the same but are still refreshed.
            mutableList.clear()
            mutableList.addAll(updated)
            messageState.refresh()
        } catch (e: Throwable) {
            MessageRepository.default.logError(ErrorMessage(e, 8))
        }
    }

    override fun onMessageUpdated(timestamp: Long, message: ChatMessage) {
        if (timestamp != state.timestamp) return
        val vm = state.handler
        val messageState = vm.messageState
        try {
            (messageState.list as SnapshotStateList<ChatMessage>).add(0, message)
            messageState.refresh()
        } catch (e: Throwable) {
            MessageRepository.default.logError(ErrorMessage(e, 7))
        }
        // Runs even when the insert above failed, because it sits outside the try.
        vm.viewModelScope.launch(block = ProfileSyncCoroutine(vm, null, 4))
    }

    override fun onNewMessage(message: ChatMessage) {
        val version = message.sender()
        if (version == state.timestamp.toString()) {
            val vm = state.handler
            val count = vm.count
            val messageState = vm.messageState
            try {
                (messageState.list as SnapshotStateList<ChatMessage>).add(0, message)
                messageState.refresh()
            } catch (e: Throwable) {
                MessageRepository.default.logError(ErrorMessage(e, 6))
            }
            val chatState = vm.chatState
            val session = chatState.session
            // Moves the session from empty to stranger, or from sayHello to friends; other states
            // are left alone.
            if (session.value == ChatStage.empty) {
                chatState.set(ChatStage.stranger)
            }
            if (session.value == ChatStage.sayHello) {
                chatState.set(ChatStage.friends)
            }
            // Reset the counter and remember the time, or count one more message
            if (vm.relationController.value.scrollState.value.isAtBottom()) {
                vm.lastMessageTime.set(System.currentTimeMillis())
                count.set(0)
            } else {
                count.set(count.get() + 1)
            }
            // Uses the app-wide scope, not viewModelScope.
            AppCoroutineScope.INSTANCE.launch { FeedLoadJob(state).loadConfig() }
        }
        // Checked for every message, not only this conversation's. Any earlier load is cancelled
        // first, so only the latest tracked load keeps running.
        if (message.sender() == "NewFollowers") {
            state.job?.cancel()
            state.job = state.coroutineScope.launch { FeedLoadJob(state).loadMessages() }
        }
    }

    // The chat this handler serves, as the callbacks above reach it.
    val chat: ChatViewModel get() = state.chat
    val messageState: RecomposerLoop get() = chat.messageState
    /** The chat list's scroll position, as the screen shows it. */
    val relationController: State<ChatListView> get() = derivedStateOf { ChatListView(chat.serverVersion) }

    /** When a message last arrived while the list was at the newest (scrolls to it). */
    val lastMessageTime: LongHolder get() = LongHolder(chat.lastMessageTime)
    val viewModelScope: CoroutineScope get() = chat.viewModelScope

    /** The count of new messages the screen shows. */
    val count: IntHolder get() = IntHolder(chat.unreadCount)

    /** The relation state of the chat, which a message from the other user moves on. */
    val chatState: RelationState = RelationState(chat.relationController)

    /** Marks the chat as read: its unread count goes back to 0. */
    fun markAllRead() {
        chat.unreadCount.intValue = 0
    }

    /** Adds the new-followers messages loaded for the chat (logged). */
    fun addDebug(messages: Any?) {
        MessageRepository.default.log { "new followers: $messages" }
    }

    /** The chat list and its scroll state. */
    class ChatListView(val scrollState: State<LazyListState>)

    class LongHolder(private val state: MutableLongState) {
        fun set(value: Long) {
            state.longValue = value
        }
    }

    class IntHolder(private val state: MutableIntState) {
        fun get(): Int = state.intValue

        fun set(value: Int) {
            state.intValue = value
        }
    }

    /** The relation state with the setter the message callbacks use. */
    class RelationState(private val controller: RelationController) {
        val session: State<ChatStage> get() = controller.ʿ

        fun set(value: ChatStage) {
            controller.ʿ.value = value
        }
    }
}
