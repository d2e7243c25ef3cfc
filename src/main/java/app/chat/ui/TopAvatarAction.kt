package app.chat.ui

import app.chat.conversation.ConversationViewState
import app.chat.conversation.OtherSideUserInfoViewState

/**
 * The chat top bar's actions: 0 opens the other user's profile, any other index the chat's
 * settings; each first hides the screen's keyboard ([hostState]). [scope] is the screen's
 * coroutine scope, which the actions do not need.
 */
class TopAvatarAction(
    private val hostState: Any?,
    private val scope: Any?,
    private val viewState: ConversationViewState,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        (hostState as? androidx.compose.ui.platform.SoftwareKeyboardController)?.hide()
        when (index) {
            0 -> viewState.onUserFaceClick((viewState.otherSideUserInfoViewState.value as OtherSideUserInfoViewState).userID)
            else -> viewState.navToChatSettings()
        }
    }
}
