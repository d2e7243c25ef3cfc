package app.chat.ui

import app.chat.conversation.ConversationViewState

/**
 * The chat top bar's actions: 0 goes back to the newest messages and reloads them, any other
 * index opens the chat's settings. [hostState] and [scope] are the screen's message host and
 * coroutine scope, which the actions do not need.
 */
class TopAvatarAction(
    private val hostState: Any?,
    private val scope: Any?,
    private val viewState: ConversationViewState,
    private val index: Int,
) : () -> Unit {
    override fun invoke() = when (index) {
        0 -> viewState.refresh()
        else -> viewState.navToChatSettings()
    }
}
