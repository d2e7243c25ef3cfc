package amen.blessed.app.messages.internal.stranger.ui

import amen.blessed.app.base.router.ConversationPageNavigation
import amen.blessed.app.messages.internal.follow.UserRow
import amen.blessed.app.messages.internal.stranger.StrangerConversationListActivity
import androidx.compose.runtime.Composable
import app.analytics2.PageRoute
import app.conversation.ConversationInfo
import app.conversation.ui.ConversationRow
import androidx.compose.runtime.currentComposer
import navigation.NavigationBuilder
import app.messagerequests.ui.ScreenLambda

/** The message requests page as the first commit draws it (its ScreenLambda case 10): the requests, the delete-all confirmation and the top bar. */
@Composable
fun StrangerContentLambda(activity: StrangerConversationListActivity) {
    ScreenLambda(activity, 10).invoke(currentComposer, 0)
}

/** A stranger's conversation row (name, last message, unread count); a tap opens the conversation. */
@Composable
fun StrangerConversationRow(conversation: ConversationInfo) {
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
}
