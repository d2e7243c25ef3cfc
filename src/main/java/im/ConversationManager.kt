package im

import app.blessed.lambdas.ConversationRepository
import com.tencent.imsdk.v2.V2TIMConversation

/** The IM conversations as SwitchingSuspendLambda case 21 refreshes one: its change goes to the conversation listeners. */
object ConversationManager {
    fun refresh(conversation: V2TIMConversation) =
        ConversationRepository.eventBus.onConversationsChanged(listOf(conversation))
}
