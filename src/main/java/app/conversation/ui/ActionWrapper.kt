package app.conversation.ui

import app.conversation.ConversationInfo

/**
 * Wrapper that adapts a conversation-scoped callback to a no-arg callback.
 */
class ActionWrapper(
    val mode: Int,
    val action: (ConversationInfo) -> Unit,
    val argument: ConversationInfo,
) : () -> Unit {
    /**
     * Each call passes the one argument fixed at construction.
     */
    override fun invoke() {
        action.invoke(argument)
    }
}
