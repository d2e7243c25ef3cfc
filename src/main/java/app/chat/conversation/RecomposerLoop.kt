/*
 * Puts two unrelated roles in one set of untyped fields, and the constructor decides which role an
 * instance plays. The two-argument form keeps a load state, a snapshot list of chat messages and a
 * snapshot list of minute groups. On that form, batchByMinute rebuilds the groups from the
 * messages, restart and restartAndJoin launch MessageLoader jobs, and fetchWithKey asks the
 * repository's api client for the page after pendingKey. The no-argument form gathers holders
 * through recordChange. applyChanges then forgets and remembers them, runSideEffects runs queued
 * lambdas, and dispatchAbandons calls onAbandoned on what is left in the set given to initialize.
 * Each role's methods cast fields to that role's types, so using them on the other form fails at
 * the cast.
 */
package app.chat.conversation

import android.os.Trace
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.chat.conversation.RememberList as ChangeList
import androidx.collection.MutableScatterSet
import db.tryAddSuppressed
import diagnostics.Reporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.dispatch.MessageRepository
import chat.ChatMessage
import reporting.ObjectPool
import runtime.ChatRoomViewModel
import androidx.compose.runtime.RememberObserver
import runtime.NodeLifecycleCallback
import scopes.DerivedRecord
import tracing.TraceContext
import java.util.ArrayList
import java.util.RandomAccess
import java.util.concurrent.TimeUnit

class RecomposerLoop {

    // The fields are shared by both constructors; what each one holds depends on
    // which constructor created the instance.

    @JvmField
    var pendingKey: Any? = null

    /**
     * Holds the Job started by restartAndJoin, which launches a new one only when this one is
     * missing or no longer active; reset sets it to null.
     */
    @JvmField
    var placedChildren: Any? = null

    /**
     * Serves two roles: restart and restartAndJoin keep and cancel the running MessageLoader Job
     * here, while recordChange reads it as a MutableScatterSet of holders to skip, and
     * applyChanges sets it to null.
     */
    @JvmField
    var activeChildren: Any? = null

    /**
     * Holds the load state on the two-argument form, or the list of pending holders that
     * applyChanges remembers in order on the no-argument form.
     */
    @JvmField
    val stateMutation: Any

    /**
     * Holds the chat message list, or the set of holders that recordChange checks and removes
     * from.
     */
    @JvmField
    var jobMutation: Any?

    @JvmField
    var publishData: RandomAccess

    /**
     * On the no-argument form this is the list recordChange appends to and applyChanges walks
     * backwards; on the other form it is the chat message list itself.
     */
    @JvmField
    val appendMessage: RandomAccess

    /**
     * Holds the queued side-effect lambdas, or the minute groups that batchByMinute rebuilds.
     */
    @JvmField
    val batchedAggregatedMessage: RandomAccess

    /**
     * Holds the CoroutineScope that the loaders launch in, or the RememberObserver set from
     * initialize, which recordChange adds to, applyChanges removes from and dispatchAbandons
     * empties.
     */
    @JvmField
    var recorderPool: Any? = null

    /**
     * Holds the MessageRepository used for fetching, or the TraceContext attached to exceptions
     * thrown from callbacks.
     */
    @JvmField
    var currentRoom: Any? = null

    /**
     * applyChanges reads this as a MutableScatterSet to choose onRetired over onRemoved; only the
     * two-argument constructor assigns it, and reset sets it to null.
     */
    @JvmField
    var releaseSet: Any? = null

	constructor(coroutineScope: CoroutineScope, manager: MessageRepository) {
		this.recorderPool = coroutineScope
		this.currentRoom = manager
		this.stateMutation = mutableStateOf(InitialLoadState)
		val list = SnapshotStateList<ChatMessage>()
		this.jobMutation = list
		val list1 = SnapshotStateList<AggregatedMessage>()
		this.publishData = list1
		// On this path releaseSet holds the load state rather than a MutableScatterSet.
		this.releaseSet = this.stateMutation
		// appendMessage and batchedAggregatedMessage refer to the same list objects already stored
		// in jobMutation and publishData.
		this.appendMessage = list
		this.batchedAggregatedMessage = list1
	}

    constructor() {
        // Each ChangeList starts with a 16-slot array and a size of 0.
        this.stateMutation = ChangeList(arrayOfNulls<ChatRoomViewModel>(16), 0)
        this.jobMutation = MutableScatterSet<ChatRoomViewModel>()
        // publishData refers to the same list as stateMutation, so the two contains checks in
        // recordChange search one list.
        this.publishData = this.stateMutation as RandomAccess
        this.appendMessage = ChangeList(arrayOfNulls<Any>(16), 0)
        this.batchedAggregatedMessage = ChangeList(arrayOfNulls<() -> Unit>(16), 0)
    }

    /**
     * Works only on the no-argument form. It empties the collections in place rather than
     * replacing them, so other holders of those references see them empty, and it drops the set,
     * context, jobs and key.
     */
    fun reset() {
        recorderPool = null
        currentRoom = null

        val jobList = stateMutation as ChangeList<*>
        jobList.clear()
        (jobMutation as MutableScatterSet<*>).clear()

        // Restores the alias from the constructor, because publishData is a var.
        publishData = jobList
        (appendMessage as ChangeList<*>).clear()
        (batchedAggregatedMessage as ChangeList<*>).clear()
        releaseSet = null
        pendingKey = null
        placedChildren = null
    }

    @JvmName("dispatchAbandons")
    fun dispatchAbandons() {
        val abandoning = recorderPool as MutableSet<RememberObserver>?
        if (abandoning.isNullOrEmpty()) return
        Trace.beginSection(STAGE_COMPOSITION_ABANDONS)
        try {
            val it = abandoning.iterator()
            while (it.hasNext()) {
                val inst = it.next()
                // Each observer leaves the set before its callback runs. If a callback throws, the
                // loop stops, and the observers not yet reached stay in the set for the next call.
                it.remove()
                inst.onAbandoned()
            }
        } finally {
            Trace.endSection()
        }
    }

    @JvmName("applyChanges")
    fun applyChanges() {
        val changeList = stateMutation as ChangeList<*>
        val remembers = appendMessage as ChangeList<*>
        val abandoning = recorderPool as MutableSet<RememberObserver>?
        if (abandoning != null) {
            // Clearing the skip set means every later recordChange call that reaches the append
            // step adds its holder.
            activeChildren = null
            if (remembers.size != 0) {
                Trace.beginSection(STAGE_FORGETTING)
                try {
                    val snapshotLeaving = releaseSet as MutableScatterSet<Any?>?
                    for (i in remembers.size - 1 downTo 0) {
                        val it = remembers.items[i]
                        try {
                            // Perform forgetting
                            if (it is ChatRoomViewModel) {
                                val entity = it.entity
                                // Taking the entity out of the abandon set keeps dispatchAbandons
                                // from also calling onAbandoned on it.
                                abandoning.remove(entity)
                                entity.onForgotten()
                            }
                            if (it is NodeLifecycleCallback) {
                                // Only callbacks listed in releaseSet get onRetired. After reset,
                                // releaseSet is null, so every callback gets onRemoved.
                                if (snapshotLeaving != null && snapshotLeaving.contains(it)) {
                                    it.onRetired()
                                } else {
                                    it.onRemoved()
                                }
                            }
                        } catch (exception: Throwable) {
                            // When a context is set, it is attached as a suppressed Reporter that
                            // names the failing item. The exception is then rethrown, so the
                            // remaining items are skipped, though endSection still runs.
                            val reporter = currentRoom as TraceContext?
                            if (reporter != null) {
                                exception.tryAddSuppressed(
                                    Reporter(23, reporter, it)
                                )
                            }
                            throw exception
                        }
                    }
                } finally {
                    Trace.endSection()
                }
            }

            // Remembering runs in list order, and only after every forget callback has finished.
            if (changeList.size != 0) {
                Trace.beginSection(STAGE_REMEMBERING)
                try {
                    (recorderPool as MutableSet<RememberObserver>?)?.let { recorder ->
                        val messageContent = changeList.items
                        val descriptorSize = changeList.size
                        for (i1 in 0 until descriptorSize) {
                            val desc = messageContent[i1] as ChatRoomViewModel
                            val session = desc.entity // RememberObserver

                            // Taking the entity out of the set keeps dispatchAbandons from calling
                            // onAbandoned on an observer that was remembered.
                            recorder.remove(session)
                            try {
                                session.onRemembered()
                            } catch (exception2: Throwable) {
                                (currentRoom as TraceContext?)?.let { reporter ->
                                    exception2.tryAddSuppressed(
                                        Reporter(
                                            23,
                                            reporter,
                                            desc
                                        )
                                    )
                                }
                                throw exception2
                            }
                        }
                    }
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    @JvmName("runSideEffects")
    fun runSideEffects() {
        val sideEffects = batchedAggregatedMessage as ChangeList<*>
        if (sideEffects.size != 0) {
            Trace.beginSection(STAGE_SIDE_EFFECTS)
            try {
                sideEffects.items.let { arr ->
                    val descriptorSize = sideEffects.size
                    for (i1 in 0 until descriptorSize) {
                        (arr[i1] as () -> Unit)()
                    }
                }
                // The list is cleared only after every lambda has run. If one throws, all entries
                // stay queued, including those that already ran.
                sideEffects.clear()
            } finally {
                Trace.endSection()
            }
        }
    }

    fun recordChange(slotId: ChatRoomViewModel) {
        val remembers = stateMutation as ChangeList<ChatRoomViewModel>
        val rememberSet = jobMutation as MutableScatterSet<ChatRoomViewModel>

        // A holder found in jobMutation is removed from it, and its entity is added to the
        // observer set.
        if (rememberSet.contains(slotId)) {
            rememberSet.remove(slotId)
            if (!(publishData as ChangeList<ChatRoomViewModel>).contains(slotId) && !remembers.contains(slotId)) {
                hasPendingReads(slotId, remembers)
            }
            // With no set from initialize, the method returns here, so the holder is not appended
            // either.
            val parent = recorderPool as MutableSet<RememberObserver>?
            if (parent == null) return
            parent.add(slotId.entity)
        }

        // Holders in the skip set are not appended; otherwise each call appends, so a holder
        // passed twice appears twice.
        val skipped = activeChildren as MutableScatterSet<ChatRoomViewModel>?
        if (skipped == null || !skipped.contains(slotId)) {
            (appendMessage as ChangeList<Any>).add(slotId)
        }
    }

    /**
     * Returns early when the state is [EndLoadState] or no key is set; otherwise cancels the
     * running job, waits for the other one, then starts a new job and waits for it.
     */
    suspend fun restart(
        messageContent: String
    ) {
        // Gives up when loading has ended or when there is no key to load after.
        if ((stateMutation as MutableState<*>).value == EndLoadState || pendingKey == null) {
            return
        }

        (activeChildren as Job?)?.cancel()
        (placedChildren as Job?)?.join()

        (recorderPool as CoroutineScope).launch(block = MessageLoader(this, messageContent, 0))
            .also { activeChildren = it }
            .join()
    }

    suspend fun restartAndJoin(request: String) {
        // Cancel the running job
        (activeChildren as Job?)?.cancel()

        // Leave the other job alone while it is active; otherwise start a new one and wait for it.
        (placedChildren as Job?)?.takeIf { it.isActive } ?: run {
            (placedChildren as Job?)?.cancel()
            (recorderPool as CoroutineScope).launch(
                block = MessageLoader(this, request, 1)
            ).also {
                // The join suspends the caller until the new loader finishes; cancelling the
                // caller ends the join but not the job, which belongs to recorderPool's scope.
                placedChildren = it
                it.join()
            }
        }
    }

    /**
     * Resets the state and stores the given set and trace context.
     */
    fun initialize(
        scope: MutableSet<RememberObserver>?,
        recomposerProvider: TraceContext?
    ) {
        // reset runs first, so this too requires the no-argument form.
        reset()
        recorderPool = scope
        currentRoom = recomposerProvider
    }

    // Groups the messages into runs; a run ends where a timed message and the next
    // timed message fall into different minutes.
    @JvmName("batchByMinute")
    fun batchByMinute() {
        val chatMessages = jobMutation as SnapshotStateList<ChatMessage>
        val aggregated = batchedAggregatedMessage as SnapshotStateList<AggregatedMessage>
        try {
            var group = ArrayList<ChatMessage>()
            aggregated.clear()
            // A message without a time keeps the time of the one before it
            var currKey = 0L
            // Keeps the last non-zero time seen, which becomes the final group's time.
            var bucketKey = 0L

            chatMessages.forEachIndexed { index, item ->

                item.time()?.let { currKey = it.millis }

                // Time of the following message
                val nextKey = chatMessages.getOrNull(index + 1)
                    ?.time()?.millis ?: 0L
                group += item

                // A zero currKey means no time has been seen yet. A zero nextKey, from the last
                // message or from an untimed next message, never ends a group, so untimed messages
                // join the group being built.
                if (currKey != 0L) {
                    if (nextKey != 0L) {
                        val unit = TimeUnit.MILLISECONDS
                        // For example, messages at 60000, 90000 and 130000 ms fall in minutes 1, 1
                        // and 2. The second message closes the group of the first two with key
                        // 90000, and the final flush gives 130000. A group's key is the time of
                        // its last timed message.
                        if (unit.toMinutes(currKey) != unit.toMinutes(nextKey)) {
                            // Flush when minute changes
                            aggregated.add(AggregatedMessage(group, currKey))
                            group = ArrayList()
                        }
                    }
                    bucketKey = currKey
                }
            }
            // Final flush
            if (group.isNotEmpty()) {
                // bucketKey is zero only if no message gave a non-zero time. In that case the key
                // is the smallest of each message's time, or its fallbackMillis when it has none.
                val inMillis = (if (bucketKey == 0L) {
                    group.minOfOrNull { it.time()?.millis ?: it.fallbackMillis() }
                } else {
                    bucketKey
                }) ?: 0L
                aggregated.add(AggregatedMessage(group, inMillis))
            }
        } catch (throwable: Throwable) {
            // Any throw is reported and swallowed, and the groups added before it stay in the
            // list.
            MessageRepository.report(ObjectPool(throwable, 5))
            return
        }
    }


    // The chat message list, on an instance from the two-argument constructor.

    /** Load state of the message list. */
    @Suppress("UNCHECKED_CAST")
    val loadState: MutableState<LoadState> get() = stateMutation as MutableState<LoadState>

    /**
     * Another name for loadState that returns the same state object.
     */
    val loadingState: MutableState<LoadState> get() = loadState

    /** The chat's messages, newest first. */
    @Suppress("UNCHECKED_CAST")
    val messageList: SnapshotStateList<ChatMessage> get() = jobMutation as SnapshotStateList<ChatMessage>

    /**
     * messages, list and cachedMessages each return the same list object as messageList, not a
     * copy.
     */
    val messages: SnapshotStateList<ChatMessage> get() = messageList
    val list: SnapshotStateList<ChatMessage> get() = messageList
    val cachedMessages: SnapshotStateList<ChatMessage> get() = messageList

    /** The messages grouped by minute, as the screen shows them. */
    @Suppress("UNCHECKED_CAST")
    val displayItems: SnapshotStateList<AggregatedMessage> get() = batchedAggregatedMessage as SnapshotStateList<AggregatedMessage>

    /**
     * Returns the same list object as displayItems.
     */
    val pendingMessages: SnapshotStateList<AggregatedMessage> get() = displayItems

    /** The id of the oldest message loaded: where the next page of history starts. */
    var nextKey: String?
        get() = pendingKey as String?
        set(value) {
            pendingKey = value
        }

    /** Regroups the messages by minute after the list changed. */
    fun updateTimestampEvents() = batchByMinute()

    /**
     * Does the same as updateTimestampEvents.
     */
    fun refresh() = batchByMinute()

    /** The page of history after [nextKey] of the chat with [content] (the other user's id). */
    suspend fun fetchWithKey(content: String): Result<List<ChatMessage>> =
        (currentRoom as MessageRepository).apiClient.fetchPage(20, content, pendingKey as String?)

    companion object {
        const val STAGE_COMPOSITION_ABANDONS: String = "Compose:abandons"
        const val STAGE_FORGETTING: String = "Compose:onForgotten"
        const val STAGE_REMEMBERING: String = "Compose:onRemembered"
        const val STAGE_SIDE_EFFECTS: String = "Compose:sideeffects"

        // Whether the list, or a list nested in one of its derived records, contains the holder.
        @JvmStatic
        fun hasPendingReads(
            trackedSet: ChatRoomViewModel,
            changeList: ChangeList<ChatRoomViewModel>
        ): Boolean {
            // Only entities that are DerivedRecord are searched, depth-first through their changes
            // lists. The first match returns true; an empty list returns false.
            changeList.items.let { items ->
                val descriptorSize = changeList.size
                for (i in 0 until descriptorSize) {
                    (items[i] as ChatRoomViewModel).entity.let { entity ->
                        if (entity is DerivedRecord) {
                            val derivedChangeList = entity.changes
                            if (derivedChangeList.contains(trackedSet) || hasPendingReads(
                                    trackedSet,
                                    derivedChangeList
                                )
                            ) {
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        // A static form of the member fetchWithKey that takes the instance explicitly; it makes
        // the same call but types the result as Result<Any?>.
        @JvmStatic
        @JvmName("fetchWithKey")
        suspend fun fetchWithKey(
            loop: RecomposerLoop,
            content: String
        ): Result<Any?> =
            (loop.currentRoom as MessageRepository).apiClient.fetchPage(20, content, loop.pendingKey as String?)
    }
}
