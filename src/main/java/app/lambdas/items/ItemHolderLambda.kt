package app.lambdas.items

import amen.blessed.app.base.router.ConversationPageNavigation
import amen.blessed.app.messages.internal.follow.UserRow
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.analytics2.PageRoute
import app.conversation.ConversationInfo
import app.conversation.ui.ConversationRow
import app.launcher.invokeComposable
import navigation.NavigationBuilder

/**
 * A list row of [item], by [kind]: 17 is a stranger's conversation (name, last message, unread
 * count); a tap opens the conversation. [holder] is the list it belongs to.
 */
class ItemHolderLambda(val kind: Int, val item: Any?, val holder: Any?) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        check(kind == 17) { "ItemHolderLambda kind $kind" }
        val conversation = item as ConversationInfo
        invokeComposable({
            UserRow(conversation.name, conversation.lastMessage, conversation.isOfficial, onClick = {
                val userId = conversation.userId.toLongOrNull() ?: return@UserRow
                NavigationBuilder.of("ConversationPage")
                    .putExtra(
                        ConversationPageNavigation::class.java.name,
                        ConversationPageNavigation(userId, conversation.name, conversation.faceUrl ?: "", PageRoute.MessagePage),
                    )
                    .navigate()
            }) {
                ConversationRow.UnreadBadge(null, conversation.unreadCount.toLong(), currentComposer, 0)
            }
        }, composer, changed)
    }
}
