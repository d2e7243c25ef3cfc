package app.chat.ui

import amen.blessed.app.messages.internal.conversation.ConversationActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import conversation.ChatViewModel

/** Builds the chat page's view model for the user of the page's navigation (ConversationFactory hands it to the page). */
class ConversationViewModelFactory(private val activity: ConversationActivity) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val navigation = activity.navigation
        return ChatViewModel(navigation?.userId ?: 0L, navigation?.userName ?: "", navigation?.userAvatar ?: "") as T
    }
}
