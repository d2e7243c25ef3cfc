// CoroutineWorker.future is internal to work-runtime-ktx.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package amen.blessed.app.prayer.internal.blessing.main.logic

import chat.ThreadListLoader
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import im.ConversationPredicate
import imcallback.ContinuationCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.dispatch2.EventCollector
import events.AppEventBus
import inbox.InboxController

/**
 * Runs one of several coroutine bodies, selected by [kind], against [target].
 */
class SwitchingSuspendLambda(
    private val target: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    /** The compiled callers' form, with the continuation slot (not used) before the kind. */
    constructor(target: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(target, kind)

    /**
     * A kind whose case is not built here throws. A target whose type does not match its kind
     * throws ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        22 -> modifyMessage(target as V2TIMMessage)
        26 -> syncThreadsPage(target as ThreadListLoader)
        25 -> forwardInboxEvents(target as InboxController)
        2 -> collectAll(target as Flow<*>)
        else -> throw IllegalStateException("case $kind is not built in this program")
    }
}

private suspend fun modifyMessage(message: V2TIMMessage): Any? = suspendCancellableCoroutine { continuation ->
    try {
        V2TIMManager.getMessageManager().modifyMessage(message, ContinuationCallback(continuation))
    } catch (th: Throwable) {
        // A synchronous throw from the SDK call fails the suspension rather than leaving it
        // waiting for a callback.
        continuation.resumeWith(Result.failure(th))
    }
}

// Replaces the current thread and re-sorts the list only when the latest thread differs from it.
private suspend fun syncThreadsPage(loader: ThreadListLoader) {
    // Both references are captured before the delay. The comparison below reads currentThread as
    // it is after the delay.
    val currentThread = loader.currentThread
    val list = loader.threads
    delay(300)
    val latest = loader.loadLatest()
    val value = currentThread.value
    // When both the latest and the current thread are null, nothing changes.
    if (latest != null || value != null) {
        if (latest?.threadId != value?.threadId ||
            latest?.lastMessage != value?.lastMessage ||
            latest?.updatedAt != value?.updatedAt ||
            latest?.status?.value != value?.status?.value ||
            latest?.unreadCount != value?.unreadCount
        ) {
            // If latest is null, the current thread is cleared. The removal below still runs, but
            // nothing is added back.
            currentThread.value = latest
            list.removeAll(ConversationPredicate(7))
            val updated = list.toMutableList()
            val selected = currentThread.value
            if (selected != null) {
                updated.add(selected)
            }
            list.clear()
            // The list is rebuilt with clear and addAll, so observers see the re-sorted contents
            // replace the old ones.
            list.addAll(updated.sortedWith(androidx.viewpager.widget.u2bb_2(8)))
        }
    }
}

private suspend fun forwardInboxEvents(controller: InboxController): Nothing {
    AppEventBus.events.collect(EventCollector(controller, 9))
}

private suspend fun collectAll(flow: Flow<*>) {
    flow.collect()
}
