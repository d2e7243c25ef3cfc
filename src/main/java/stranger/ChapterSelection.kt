package stranger

import androidx.compose.runtime.State
import app.conversation.ConversationInfo
import chatstate.ChatState

/**
 * The message requests as the compiled page draws them: the [conversations] (and whether loading
 * them [failed]), the delete-all confirmation ([header]) and the page's top bar ([footer]).
 */
class ChapterSelection(
    @JvmField val conversations: List<ConversationInfo>,
    @JvmField val failed: State<Boolean>,
    @JvmField val header: State<ChatState>,
    @JvmField val footer: State<StrangerListState>,
)
