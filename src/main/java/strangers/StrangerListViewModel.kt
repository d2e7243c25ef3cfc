package strangers

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.analytics2.PageRoute
import app.conversation.ConversationInfo
import app.dispatch.DispatcherProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import base.BaseViewModel
import chatstate.ChatState
import stranger.ChapterSelection
import stranger.StrangerListState
import chat.ConversationType
import kotlinx.coroutines.launch

/** The message requests: conversations strangers started, newest first (up to 500). */
class StrangerListViewModel : BaseViewModel() {
    val pageRoute: PageRoute get() = PageRoute.MessagePage

    val conversations = mutableStateListOf<ConversationInfo>()
    val failed = mutableStateOf(false)

    fun load() {
        viewModelScope.launch {
            DispatcherProvider.loadLocalPage(ConversationType.stranger, 0, 500, 500, 0L)
                .onSuccess {
                    failed.value = false
                    conversations.clear()
                    conversations.addAll(it.items)
                }
                .onFailure { failed.value = true }
        }
    }

    /** Deletes every message request. */
    fun deleteAll() {
        viewModelScope.launch {
            DispatcherProvider.loadMessages(api)
            load()
        }
    }

    /** Whether the delete-all confirmation shows. */
    private val confirmDelete = mutableStateOf(false)

    /** The requests as the compiled page draws them (strangerui.StrangerComposables), with its confirmation and top bar. */
    @JvmField
    val listHolder: State<ChapterSelection> = mutableStateOf(
        ChapterSelection(
            conversations,
            failed,
            derivedStateOf { ChatState(confirmDelete.value, { confirmDelete.value = false; deleteAll() }, { confirmDelete.value = false }) },
            derivedStateOf { StrangerListState(conversations.isNotEmpty()) { confirmDelete.value = true } },
        )
    )
}
