package strangers

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.analytics2.PageRoute
import app.conversation.ConversationInfo
import app.dispatch.MessageRepository
import app.paging.EmptyData
import app.paging.LoadIdle
import app.paging.LoadMore
import app.paging.Loading
import app.paging.RefreshFailed
import app.paging.StrangerItemDataHolder
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import app.api.BaseViewModel
import chatstate.RequestsMenuState
import requeststate.RequestSelection
import stranger.ChapterSelection
import stranger.StrangerListState
import chat.ConversationType
import kotlinx.coroutines.launch

/** The message requests: conversations strangers started, newest first (up to 500). */
class StrangerListViewModel : BaseViewModel() {
    val pageRoute: PageRoute get() = PageRoute.MessagePage

    val conversations = mutableStateListOf<ConversationInfo>()

    /** The list's load state: loading, failed, empty, or idle once loaded. */
    val loadState = mutableStateOf<LoadMore>(LoadIdle)

    fun load() {
        loadState.value = Loading
        viewModelScope.launch {
            MessageRepository.loadLocalPage(ConversationType.stranger, 0, 500, 500, 0L)
                .onSuccess {
                    conversations.clear()
                    conversations.addAll(it.items)
                    loadState.value = if (conversations.isEmpty()) EmptyData else LoadIdle
                }
                .onFailure { loadState.value = RefreshFailed }
        }
    }

    /** Deletes every message request. */
    fun deleteAll() {
        viewModelScope.launch {
            MessageRepository.loadMessages(scope)
            load()
        }
    }

    /** Whether the requests' menu (delete, then its confirmation) shows. */
    private val menuVisible = mutableStateOf(false)

    /** The requests as the compiled page draws them (strangerui.StrangerComposables), with its menu and top bar. */
    @JvmField
    val listHolder: State<ChapterSelection> = mutableStateOf(
        ChapterSelection(
            // One load brings every request (up to 500), so a next page loads them again.
            StrangerItemDataHolder(conversations, ::load, ::load),
            loadState,
            derivedStateOf { RequestsMenuState(menuVisible.value, RequestSelection(true), { menuVisible.value = false; deleteAll() }, { menuVisible.value = false }) },
            derivedStateOf { StrangerListState(conversations.isNotEmpty()) { menuVisible.value = true } },
        )
    )
}
