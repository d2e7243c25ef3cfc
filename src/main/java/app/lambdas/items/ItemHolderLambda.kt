package app.lambdas.items

import amen.blessed.app.messages.internal.stranger.ui.StrangerConversationRow
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.conversation.ConversationInfo
import app.launcher.invokeComposable

/**
 * A list row of [item], by [kind]: 17 is a stranger's conversation (name, last message, unread
 * count); a tap opens the conversation. [holder] is the list it belongs to.
 */
class ItemHolderLambda(val kind: Int, val item: Any?, val holder: Any?) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        check(kind == 17) { "ItemHolderLambda kind $kind" }
        val conversation = item as ConversationInfo
        invokeComposable({ StrangerConversationRow(conversation) }, composer, changed)
    }
}
