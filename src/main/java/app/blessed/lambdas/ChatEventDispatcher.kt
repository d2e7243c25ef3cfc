/*
 * Fans out IM connection, message and conversation callbacks to registered listeners, and logs
 * some of them under the "Chat" tag. Listeners are held as soft references in one list. Each
 * callback walks that list and hands the event only to entries that are still alive and implement
 * the interface the event belongs to, so one listener can receive several kinds of events.
 * Connection events and group-name changes are logged first, while most message and conversation
 * events are forwarded without logging.
 */
package app.blessed.lambdas

import chat.ChatMessage
import inject.DependencyResolver
import java.lang.ref.SoftReference
import viewmodel.ViewModel2
import com.tencent.imsdk.v2.V2TIMConversation
import reports.ErrorReport

/**
 * 把 IM SDK 回报的连接、消息与会话事件分发给以软引用登记的监听器，并按 [tag] 记录日志。
 */
class ChatEventDispatcher : ConnectListener, MessageEventListener, ConversationListener2, ListenerBase {
    /**
     * Soft references let the collector reclaim a listener. A cleared entry stays in the list and
     * is skipped by every loop because get() returns null; it is dropped on the next
     * removeListener call.
     */
    @JvmField val listeners = ArrayList<SoftReference<ListenerBase>>()
    /**
     * This can resolve to null, and then logEvent does nothing.
     */
    val viewModel = DependencyResolver(ViewModel2::class.java).resolve()
    val tag = "Chat"
    
    /**
     * Hands the lambda, not a built string, to the view model's log together with the tag.
     */
    fun logEvent(action: () -> String) {
        viewModel?.log(tag, action)
    }
    
    /**
     * Shared by the connection events. Entries that are cleared or are not a ConnectListener are
     * skipped.
     */
    fun notifyListeners(action: (ConnectListener) -> Unit) {
        for (ref in listeners) {
            val listener = ref.get()
            if (listener is ConnectListener) {
                action(listener)
            }
        }
    }

    override fun onConnecting() {
        logEvent { "onConnecting" }
        notifyListeners { it.onConnecting() }
    }

    override fun onConnectSuccess() {
        logEvent { "onConnectSuccess" }
        notifyListeners { it.onConnectSuccess() }
    }

    /**
     * Delivers the code and the error unchanged to every live ConnectListener, and the error may
     * be null.
     */
    override fun onConnectFailed(code: Int, error: String?) {
        logEvent { "onConnectFailed code=$code error=$error" }
        for (ref in listeners) {
            val listener = ref.get()
            if (listener is ConnectListener) {
                listener.onConnectFailed(code, error)
            }
        }
    }

    override fun onKickedOffline() {
        logEvent { "onKickedOffline" }
        notifyListeners { it.onKickedOffline() }
    }

    override fun onUserSigExpired() {
        logEvent { "onUserSigExpired" }
        notifyListeners { it.onUserSigExpired() }
    }

    /**
     * Message lists go to ConversationListener2 entries, while the single-message events below go
     * to MessageEventListener entries. A listener must implement the matching interface to hear
     * each one.
     */
    override fun onNewMessages(conversationList: List<ChatMessage>) {
        for (ref in listeners) {
            val listener = ref.get()
            if (listener is ConversationListener2) {
                listener.onNewMessages(conversationList)
            }
        }
    }

    override fun onMessageUpdated(messageSequence: Long, message: ChatMessage) {
        for (ref in listeners) {
            val listener = ref.get()
            if (listener is MessageEventListener) {
                listener.onMessageUpdated(messageSequence, message)
            }
        }
    }

    override fun onMessageRead(messageSequence: Long, msgId: String) {
        for (ref in listeners) {
            val listener = ref.get()
            if (listener is MessageEventListener) {
                listener.onMessageRead(messageSequence, msgId)
            }
        }
    }

    override fun onNewMessage(message: ChatMessage) {
        for (ref in listeners) {
            val listener = ref.get()
            if (listener is MessageEventListener) {
                listener.onNewMessage(message)
            }
        }
    }

    override fun onMessagesUpdated(conversationList: List<ChatMessage>) {
        for (ref in listeners) {
            val listener = ref.get()
            if (listener is ConversationListener2) {
                listener.onMessagesUpdated(conversationList)
            }
        }
    }
    
    override fun onMessageReceived(messageSequence: Long, message: ChatMessage) {
        for (ref in listeners) {
            val listener = ref.get()
            if (listener is MessageEventListener) {
                listener.onMessageReceived(messageSequence, message)
            }
        }
    }

    /**
     * This is not an override. It logs, then relays the same group id and sender to every
     * registered listener that is itself a ChatEventDispatcher.
     */
    fun notifyGroupChange(groupId: String, sender: String?) {
        logEvent { "notifyGroupChange groupId=$groupId sender=$sender" }
        for (ref in listeners) {
            val listener = ref.get()
            if (listener is ChatEventDispatcher) {
                listener.notifyGroupChange(groupId, sender)
            }
        }
    }

    override fun onMessagesRevoked(conversationIDList: List<MessageKey>) {
        for (ref in listeners) {
            val listener = ref.get()
            if (listener is ConversationListener2) {
                listener.onMessagesRevoked(conversationIDList)
            }
        }
    }

    override fun onReadAll(messageSequence: Long) {
        for (ref in listeners) {
            val listener = ref.get()
            if (listener is MessageEventListener) {
                listener.onReadAll(messageSequence)
            }
        }
    }

    override fun onCustomData(customKey: String?, customData: String?) {
        for (ref in listeners) {
            val listener = ref.get()
            if (listener is ConversationListener2) {
                listener.onCustomData(customKey, customData)
            }
        }
    }

    /** Registers a listener; it hears the events of the listener interfaces it implements. */
    fun addListener(listener: ListenerBase) {
        listeners.add(SoftReference(listener))
    }

    /** Removes the listener, and every entry whose listener is gone. */
    fun removeListener(listener: ListenerBase) {
        // Matches by equality on the dereferenced listener, so one call removes every duplicate
        // registration of it along with all cleared entries. Removing a listener that was never
        // added only prunes cleared entries.
        listeners.removeAll { it.get() == null || it.get() == listener }
    }

    /** Logs the line the [message] lambda builds. */
    fun post(message: () -> Any?) = logEvent { message().toString() }

    /**
     * Same as post, so a status message is logged like any other line.
     */
    fun postStatus(message: () -> Any?) = post(message)

    /** Logs a failure of an IM coroutine. */
    fun submit(report: ErrorReport) = logEvent { report.toString() }

    /** Custom data the IM server pushed to a group. */
    fun put(groupId: String, data: String) {
        // Logs first, then forwards the group id as the custom key, so ConversationListener2
        // entries receive onCustomData(groupId, data).
        post(LoginLogSupplier(groupId, data, 0))
        onCustomData(groupId, data)
    }

    fun onNewConversations(conversations: List<V2TIMConversation>) = onConversationsChanged(conversations)

    /** Conversations that are new or changed (last message, unread count, pin, group). */
    fun onConversationsChanged(conversations: List<V2TIMConversation>) {
        // Iterates a snapshot copy, so a listener that adds or removes listeners during the
        // callback does not change the walk in progress.
        for (ref in listeners.toList()) {
            (ref.get() as? ConversationChangeListener)?.onConversationsChanged(conversations)
        }
    }

    fun onConversationsDeleted(conversationIds: List<String?>) {
        // Null ids are dropped before delivery: for example, [a, null, b] reaches listeners as [a,
        // b], and an all-null input delivers an empty list.
        val ids = conversationIds.filterNotNull()
        for (ref in listeners.toList()) {
            (ref.get() as? ConversationChangeListener)?.onConversationsDeleted(ids)
        }
    }

    /**
     * Only logs, and no listener is told about the rename.
     */
    fun onGroupNameChanged(oldName: String?, newName: String?) {
        logEvent { "onConversationGroupNameChanged old=$oldName new=$newName" }
    }
}
