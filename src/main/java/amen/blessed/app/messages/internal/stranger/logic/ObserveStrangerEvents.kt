package amen.blessed.app.messages.internal.stranger.logic

import amen.blessed.app.messages.internal.stranger.StrangerConversationListActivity
import androidx.activity.viewModels
import app.blessed.lambdas.ConversationRepository
import kotlinx.coroutines.awaitCancellation
import strangers.StrangerListViewModel

/** While the page is alive, the message requests follow the IM conversation list. */
suspend fun observeStrangerEvents(activity: StrangerConversationListActivity) {
    val viewModel: StrangerListViewModel by activity.viewModels()
    ConversationRepository.eventBus.addListener(viewModel.conversationListener)
    try {
        awaitCancellation()
    } finally {
        ConversationRepository.eventBus.removeListener(viewModel.conversationListener)
    }
}
