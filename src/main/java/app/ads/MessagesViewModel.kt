/*
 * An abstract base view model for the messages screen, completed by subclasses that supply list
 * updates, loading teardown and job cancellation. It shares two AtomicBoolean flags and a snapshot
 * list with them. saveAllowStrangerMessage fetches settings through MessageRepository, then either
 * sends onSettingChanged to the event bus or clears isLoading and starts an IO task. The
 * conversation listener feeds changed conversations to updateItems and deleted ids to submitList.
 * A resume event and sync both call hideLoading.
 */
package app.ads

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.actions.ToggleCallback
import app.api.BaseViewModel
import app.blessed.lambdas.ConversationRepository
import app.blessed.lambdas.PlaybackCoroutine
import app.callbacks.DismissCallback
import app.launch.AppCoroutineScope
import app.dispatch.MessageRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean
import app.blessed.lambdas.ConversationChangeListener
import app.conversation.ConversationInfo
import app.sync.SyncController
import app.observers.ObserverSource
import androidx.lifecycle.Lifecycle
import com.tencent.imsdk.v2.V2TIMConversation
import kotlinx.coroutines.Dispatchers

abstract class MessagesViewModel : BaseViewModel(), SyncController, ObserverSource {

    val settingsRepository = MessageRepository

    var pendingState: kotlinx.coroutines.Job? = null
    var stateFlow: kotlinx.coroutines.Job? = null

    val isSaving = AtomicBoolean(false)

    val selectedItems = SnapshotStateList<Any?>()

    @JvmField
    val isLoading = AtomicBoolean(true)

    val onSettingChanged = ConnectSuccessListener(this, 0)

    val onDismiss = DismissCallback(this, 1)

    internal abstract fun updateItems(items: ArrayList<ConversationInfo>)

    internal abstract fun submitList(items: List<String>)

    abstract fun hideLoading()

    abstract fun cancelJobs2()

    /**
     * Final, so the order always holds: base cleanup, then cancelJobs2, then an IO task started on
     * AppCoroutineScope rather than on this view model.
     */
    final override fun onCleared() {
        super.onCleared()
        cancelJobs2()
        AppCoroutineScope.INSTANCE.launch(
            Dispatchers.IO,
            block = MessagesViewModelTask(this, null, 0)
        )
    }

    suspend fun saveAllowStrangerMessage() {
        cancelJobs2()
        // isLoading is set before the fetch and stays true if the fetch fails; only the success
        // path clears it.
        isLoading.set(true)

        val success = settingsRepository.fetchSettings()
        // On failure, hideLoading still runs and onSettingChanged is sent to the event bus in
        // place of the IO task.
        if (!success) {
            hideLoading()
            ConversationRepository.dispatchEvent(onSettingChanged)
            return
        }
        isLoading.set(false)
        hideLoading()
        AppCoroutineScope.INSTANCE.launch(
            Dispatchers.IO,
            block = MessagesViewModelTask(this, null, 1)
        )
    }

    /**
     * Leaves jobs and isLoading as they are and returns silently on failure; on success the two IO
     * blocks run in order, each withContext suspending until its block ends.
     */
    suspend fun refreshSettings() {
        val success = settingsRepository.fetchSettings()
        if (!success) {
            return
        }
        withContext(Dispatchers.IO, block = PlaybackCoroutine(this, null, 8))
        withContext(Dispatchers.IO, block = ToggleCallback(this, null, 6))
    }

    /** Follows the IM conversation list: changed conversations update the list, deleted ones leave it. */
    val conversationListener = object : ConversationChangeListener {
        // Each conversation is mapped through toInfo into a new ArrayList in the same order.
        override fun onConversationsChanged(conversations: List<V2TIMConversation>) =
            updateItems(conversations.mapTo(ArrayList()) { settingsRepository.toInfo(it) })

        override fun onConversationsDeleted(conversationIds: List<String>) = submitList(conversationIds)
    }

    /** Registers the list's listeners with the IM event bus. */
    suspend fun registerListeners() {
        // onDismiss is sent to the bus before conversationListener.
        ConversationRepository.dispatchEvent(onDismiss)
        ConversationRepository.dispatchEvent(conversationListener)
    }

    /** The signed-in user changed: the list loads again. */
    override suspend fun sync() = hideLoading()

    /** The messages page came back to the front: the list loads again. */
    override fun onLifecycleEvent(event: Lifecycle.Event) {
        // Only ON_RESUME acts; every other event is ignored.
        if (event == Lifecycle.Event.ON_RESUME) hideLoading()
    }
}
