/*
 * Backs the messages screen: it keeps the conversation list's load state, three badge tabs and the
 * settings dialog state, and hands them to the UI through uiState. Conversation data lives in
 * threadLoader, and updateItems and submitList push repository changes into it. Loading uses two
 * jobs: job reloads from the start (hideLoading, onRefresh) and job2 loads the next page
 * (loadMore). A running reload cancels paging. cancelJobs2 stops both jobs and winds the loader
 * back to its first page.
 */
package app.ads

import amen.blessed.app.R
import amen.blessed.app.prayer.internal.blessing.main.logic.SwitchingSuspendLambda as ThreadRefreshLambda
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.ads.SettingsViewModelLambda as BibleViewModelLambda
import app.blessed.lambdas.BookingListLambda
import app.blessed.lambdas.LoginStatusSupplier
import app.conversation.ConversationInfo
import app.di.DependencyResolver
import app.dispatch.MessageRepository
import app.logging.ErrorMessage as ErrorMessageLambda
import app.services.BillingTracker
import app.services.BlessingStats
import app.sync.ThreadUpdateLambda
import app.ads.SettingsViewModelLambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.runtime.snapshots.SnapshotStateList
import amen.blessed.app.base.router.ConversationPageNavigation
import app.analytics2.PageRoute
import navigation.NavigationBuilder

class BlessingMessage : MessagesViewModel() {

    /**
     * Both services come from DependencyResolver at construction; stats also supplies each tab's
     * badge count.
     */
    val stats: BlessingStats = DependencyResolver(BlessingStats::class.java).get()
    private val tracker: BillingTracker = DependencyResolver(BillingTracker::class.java).get()

    /**
     * job runs the full reload and job2 the next page; hideLoading and loadMore check the two
     * against each other.
     */
    private var job: Job? = null
    private var job2: Job? = null
    private var job3: Job? = null

    /**
     * Shared with uiState as loadState, so the UI reads the same instance this class updates; it
     * starts at Idle.
     */
    val state: MutableState<LoadState> = mutableStateOf(
        value = LoadState.Idle
    )
    private val tabs = mutableStateListOf<MessagesTopTab>()
    val threadLoader = InboxThreadsLoader(viewModelScope, scope)
    private val dialogController = ConversationOptionsController(viewModelScope, scope, loadingDialogState)
    /**
     * threadLoader and dialogController must stay declared above this, because Kotlin runs
     * property initializers in order and this one reads them; retry and loadMore both call
     * loadMore, so a retry goes through the same checks.
     */
    val uiState = mutableStateOf(
        MessagesViewState(
            lazyListState = LazyListState(),
            conversationStateList = threadLoader.visibleThreads,
            blockUserIDList = blockedUsers,
            loadState = state,
            tabs = tabs,
            conversationOptionsDialogViewState = dialogController.conversationOptionsState,
            showConversationOperationDialog = dialogController::showOperationDialog,
            onConversationItemClick = this::onConversationItemClick,
            onClickSettings = this::showMessagesSettingsDialog,
            refresh = this::onRefresh,
            loadMore = this::loadMore,
            retry = this::loadMore,
        )
    )
    /**
     * Settings dialog state, hidden at first; its OK callback is onClickOkInSettingsDialog.
     */
    val settingsFlag = mutableStateOf(
        value = MessagesSettingsDialogViewState(
            isShow = false,
            isThresholdEnabled = false,
            thresholdValueSupplier = LoginStatusSupplier(27),
            offThresholdToConsider = this::onClickOkInSettingsDialog
        )
    )

    init {
        // Launched first, but the tab setup below does not wait for it to complete.
        viewModelScope.launch(
            block = SettingsViewModelLambda(
                this, null, 1
            )
        )
        // Clearing first keeps the list at exactly these three tabs, in the order likes, new
        // followers, replies.
        tabs.clear()
        tabs.add(
            MessagesTopTab(
                icon = R.drawable.pic_likes,
                label = R.string.likes_en,
                quantity = stats.likes,
                onClick = BookingListLambda(5)
            )
        )
        tabs.add(
            MessagesTopTab(
                icon = R.drawable.pic_new_followers,
                label = R.string.new_followers,
                quantity = stats.followers,
                onClick = BookingListLambda(6)
            )
        )
        tabs.add(
            MessagesTopTab(
                icon = R.drawable.pic_replies,
                label = R.string.replies,
                quantity = stats.replies,
                onClick = BookingListLambda(7)
            )
        )
    }

    override fun updateItems(list: ArrayList<ConversationInfo>) {
        val loader = threadLoader
        try {
            // Only start an update when at least one conversation carries items
            for (item in list) {
                if (!item.items.isNullOrEmpty()) {
                    // The whole list goes to one launch, not just the item that matched, and the
                    // return stops after the first hit; an empty list, or one where no
                    // conversation has items, launches nothing.
                    loader.coroutineScope.launch(block = ThreadUpdateLambda(loader, list, null, 7))
                    return
                }
            }
        } catch (e: Throwable) {
            // Failures are printed and logged, not thrown to the caller.
            e.printStackTrace()
            MessageRepository.logError(ErrorMessageLambda(e, 11))
        }
    }

    override fun submitList(conversationIDList: List<String>) {
        val loader = threadLoader
        val threads = loader.threads
        try {
            // IDs that were present before removal
            val existingIDs = ArrayList<String>()
            for (id in conversationIDList) {
                // Checked before any removal, so the IDs collected here are the ones actually
                // removed; a duplicate ID is added twice, which only matters to the emptiness test
                // below.
                if (threads.firstOrNull { it.conversationID == id } != null) {
                    existingIDs.add(id)
                }
            }
            for (id in conversationIDList) {
                threads.removeAll { it.conversationID == id }
            }
            // Example: IDs [a, x] against threads [a, b] leave [b] and start a refresh, while IDs
            // matching no thread start none. Any running syncJob is cancelled first, so only one
            // refresh runs.
            if (existingIDs.isNotEmpty()) {
                loader.syncJob?.cancel(null)
                loader.syncJob = loader.coroutineScope.launch(block = ThreadRefreshLambda(loader, null, 26) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            MessageRepository.logError(ErrorMessageLambda(e, 10))
        }
    }

    override fun hideLoading() {
        // A reload makes any page load stale, so job2 is dropped first; a reload already running
        // is kept, not restarted.
        job2?.cancel(null)
        if (job?.isActive == true) {
            return
        } else {
            state.value = LoadState.Idle
            job = viewModelScope.launch(
                block = BibleViewModelLambda(
                    this, null, 6
                )
            )
        }
    }

    override fun cancelJobs2() {
        try {
            val optionsState = this.dialogController.conversationOptionsState
            optionsState.value = optionsState.value.copy(isShow = false)
            this.job?.cancel(null)
            this.job2?.cancel(null)
            val loader = this.threadLoader
            // Page 1, zeroed cursors and an empty thread list put paging back at its start, so the
            // next load begins from scratch.
            loader.page = 1
            loader.firstCursor = 0L
            loader.lastCursor = 0L
            loader.syncJob?.cancel(null)
            loader.threads.clear()
            loader.pendingError.value = null
        } catch (e: Throwable) {
        }
    }

    fun loadMore() {
        // No page load starts while a reload runs, and any leftover page job is cancelled.
        if (job?.isActive == true) {
            job2?.cancel(null)
            return
        } else {
            when (state.value) {
                // In Idle no page load starts: job2 is cancelled and the call ends, so paging
                // needs the state to have left Idle.
                LoadState.Idle -> {
                    job2?.cancel(null)
                    return
                }

                // This is the state set just below, so another call while it holds is ignored.
                LoadState.ClickHandlerReference -> return

                else -> if (this.job2?.isActive == true) {
                    return
                }
            }
            state.value = LoadState.ClickHandlerReference
            job2 = viewModelScope.launch(
                block = BibleViewModelLambda(
                    this, null, 4
                )
            )
        }
    }

    /** Users the signed-in user blocked; their conversations are marked in the list. */
    @Suppress("UNCHECKED_CAST")
    val blockedUsers get() = selectedItems as SnapshotStateList<String>

    /** Opens the conversation, or the message requests when the entry stands for them. */
    fun onConversationItemClick(conversation: ConversationInfo) {
        if (conversation.isGroup()) {
            NavigationBuilder.of("StrangerConversationListPage").navigate()
            return
        }
        // Example: userId "42" opens the chat for 42L, while a non-numeric id such as "abc"
        // returns without navigating. A null faceUrl is sent as an empty string.
        val userId = conversation.userId.toLongOrNull() ?: return
        NavigationBuilder.of("ConversationPage")
            .putExtra(
                ConversationPageNavigation::class.java.name,
                ConversationPageNavigation(userId, conversation.name, conversation.faceUrl ?: "", PageRoute.MessagePage),
            )
            .navigate()
    }

    /** Loads the message settings and shows their dialog. */
    fun showMessagesSettingsDialog() {
        viewModelScope.launch(block = SettingsViewModelLambda(this, null, 7))
    }

    fun onAllowStrangerMessageCheckedChange() {
        // Flips allowStrangerMessage and keeps every other field of the dialog state through copy.
        settingsFlag.value = settingsFlag.value.copy(allowStrangerMessage = !settingsFlag.value.allowStrangerMessage)
    }

    /** Saves the message settings and closes their dialog. */
    fun onClickOkInSettingsDialog() {
        viewModelScope.launch(block = SettingsViewModelLambda(this, null, 5))
    }

    /** Pulls the list to refresh: the list loads again, and this returns once it is loaded. */
    suspend fun onRefresh() {
        // hideLoading keeps a reload that is already running, so join waits for that one, not a
        // new one.
        hideLoading()
        job?.join()
    }

    /** Reads the tabs' badge counts. */
    suspend fun loadBlessings() = stats.refresh()

    suspend fun loadPending() = stats.refresh()

    /** Deletes the conversation (every message request, for their entry) and loads the list again. */
    fun deleteConversation(conversation: ConversationInfo) {
        viewModelScope.launch {
            // Both calls run in one coroutine, so the reload starts only after
            // loadConversationMessages returns.
            loadConversationMessages(this@BlessingMessage, conversation)
            hideLoading()
        }
    }

    /** Pins the conversation to the top of the list, or unpins it. */
    fun pinConversation(conversation: ConversationInfo) {
        viewModelScope.launch {
            // Sends the opposite of the current isPinned; the list is not changed here.
            MessageRepository.pinConversation(conversation.conversationID, !conversation.isPinned)
        }
    }
}
