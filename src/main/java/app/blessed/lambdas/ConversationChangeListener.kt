package app.blessed.lambdas

import com.tencent.imsdk.v2.V2TIMConversation

/** A listener of the IM conversation list: conversations that are new or changed, and deleted ones. */
interface ConversationChangeListener : ListenerBase {
    fun onConversationsChanged(conversations: List<V2TIMConversation>)
    fun onConversationsDeleted(conversationIds: List<String>)
}
