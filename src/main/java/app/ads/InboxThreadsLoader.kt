/*
 * Loads inbox conversation pages into a Compose snapshot list, and keeps paging state between
 * calls. A page comes from the local repository when its cache is ready and fewer than 500 threads
 * are shown; otherwise it comes from the remote API. fetchThreadPage drops threads already shown
 * on later pages and sets the official flag from remotely fetched user profiles. resetAndLoad
 * clears the paging state, loads the first page plus a message-requests entry, and replaces the
 * list. refreshThreadList only loads after that has stored a nonzero pageCursor, and updateThreads
 * merges changed conversations into the list.
 */
package app.ads

import amen.blessed.app.R
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.util.ListOrderComparator
import app.api.ApiService2
import app.chat.conversation.DataFetcher
import app.model.UserExtraInfo
import app.model.UserExtraInfoBody
import chat.ConversationType
import com.facebook.appevents.u2c8_2
import app.conversation.ConversationInfo
import inbox.ConversationPage
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import app.dispatch.MessageRepository
import kotlinx.coroutines.Job

class InboxThreadsLoader(
    val coroutineScope: CoroutineScope,
    private val remoteDataSource: ApiService2,
) {
    private val ioDispatcher = MessageRepository

    val threads = mutableStateListOf<ConversationInfo>()

    @JvmField
    val visibleThreads: SnapshotStateList<ConversationInfo> = threads

    var loadJob: Job? = null

    /**
     * Passed to loadRemotePage as a flag. It is set to 1 for a first page and to 0 after any
     * successful remote page.
     */
    var hasMore: Int = 1
        private set

    /**
     * Timestamp of the last item of the latest non-empty page, passed to the next remote load.
     */
    private var newestTimestamp = 0L
    private var pageCursor = 0L

    val pendingError = mutableStateOf<String?>(null)

    @JvmName("fetchThreadPage")
    suspend fun fetchThreadPage(cursor: Long): Result<ConversationPage> {
        // A cursor of 0 marks the first page, which replaces the list instead of extending it.
        val isFirst = cursor == 0L
        val cacheOn = ioDispatcher.isCacheReady()

        // The local cache only serves pages while fewer than 500 threads are shown.
        val belowCap = visibleThreads.size < 500
        if (isFirst) hasMore = 1

        MessageRepository.report(LoginStateReport(isFirst, cacheOn, belowCap, this))

        return if (cacheOn && belowCap) {
            ioDispatcher.repository.loadLocalPage(ConversationType.normal, visibleThreads.size, 500, 20, cursor)
        } else {
            val res = ioDispatcher.repository.loadRemotePage(remoteDataSource, ConversationType.normal, hasMore, newestTimestamp, cursor)
            if (res.isSuccess) hasMore = 0
            res
        }.mapCatching { page ->
            var threads = page.items
            // This is taken before the duplicate filter, so the timestamp still moves when every
            // item on the page is already shown.
            if (threads.isNotEmpty()) newestTimestamp = threads.lastOrNull()?.timestamp ?: 0L
            if (!isFirst) {
                // Example: if ids a and b are shown and the page holds a and c, only c is kept.
                val existingIds = visibleThreads.map { it.id }.toSet()
                threads = threads.filter { it.id !in existingIds }
            }
            val userIds = threads.mapNotNullTo(ArrayList()) { it.userId.toLongOrNull() }
            // If the profile fetch fails, this yields null and the threads pass through unchanged.
            val profiles = fetchUserProfiles(userIds).getOrNull()
            if (!profiles.isNullOrEmpty()) {
                threads = threads.map { thread ->
                    val profile = profiles.firstOrNull { it.userId.toString() == thread.userId }
                    // When profiles arrived, a thread with no matching profile gets isOfficial
                    // false, and only officialStatus 1 gives true.
                    thread.copy(isOfficial = profile?.officialStatus == 1)
                }
            }
            page.copy(items = threads)
        }
    }

    /**
     * Returns null for an empty page or any failure. Cancellation is rethrown so the calling
     * coroutine still stops.
     */
    suspend fun fetchMessageRequestThread(): ConversationInfo? {
        return try {
            val res = if (ioDispatcher.isCacheReady()) {
                ioDispatcher.repository.loadLocalPage(ConversationType.stranger, 0, 500, 1, 0L)
            } else {
                ioDispatcher.repository.loadRemotePage(remoteDataSource, ConversationType.stranger, 1, 0L, 0L)
            }
            res.mapCatching { page ->
                val lastMessageTime = if (ioDispatcher.isCacheReady()) {
                    ioDispatcher.repository.latestTimestamp(ConversationType.stranger).toLong()
                } else {
                    0L
                }
                page.items.firstOrNull()?.let {
                    it.copy(
                        name = u2c8_2.application.getString(R.string.message_requests),
                        lastMessage = "${it.senderName}:${it.content}",
                        timestamp = lastMessageTime,
                    )
                }
            }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    @JvmName("fetchUserProfiles")
    suspend fun fetchUserProfiles(
        userIds: ArrayList<Long>
    ): Result<List<UserExtraInfo>> = suspendCancellableCoroutine { cont ->
        val req = DataFetcher(UserExtraInfoBody(userIds))
        // The coroutine suspends until the API callback hands back its Result.
        remoteDataSource.getUserExtraInfo(req) { cont.resume(it) }
    }

    @JvmName("refreshThreadList")
    suspend fun refreshThreadList(): Result<Boolean> {
        // A zero cursor means nothing is loaded yet, or the last page said so. It reports true
        // without fetching.
        if (pageCursor == 0L) return Result.success(true)

        val result = fetchThreadPage(pageCursor)
        if (result.isFailure) return Result.failure(result.exceptionOrNull() ?: Throwable())

        val page = result.getOrThrow()
        pageCursor = page.cursor

        // New items are appended and the whole list is re-sorted, so order comes from
        // ListOrderComparator and not from page order.
        val combined = threads.toMutableList()
            .apply { addAll(page.items) }
            .sortedWith(ListOrderComparator(8))

        threads.clear()
        threads.addAll(combined)

        return Result.success(page.hasMore)
    }

    @JvmName("resetAndLoad")
    suspend fun resetAndLoad(): Result<Boolean> {
        loadJob?.cancel()

        hasMore = 1
        newestTimestamp = 0L
        pageCursor = 0L

        val paging = fetchThreadPage(cursor = 0L)
        if (paging.isFailure) return Result.failure(paging.exceptionOrNull() ?: Throwable())
        val page = paging.getOrThrow()
        pageCursor = page.cursor
        // This is fetched only after the page succeeded, and its failure just leaves the entry
        // out.
        val messageRequestThread = fetchMessageRequestThread()

        val firstPage = buildList {
            addAll(page.items)
            if (messageRequestThread != null) add(messageRequestThread)
        }

        threads.clear()
        threads.addAll(firstPage.sortedWith(ListOrderComparator(8)))

        return Result.success(page.hasMore)
    }

    /** Paging position of the list (the first page is 1) and its time cursors, reset when the list is emptied. */
    var page: Int = 1
    var firstCursor: Long = 0L
    var lastCursor: Long = 0L

    /** The running sync of the message-requests entry. */
    var syncJob: Job? = null

    /** The message-requests entry the list shows. */
    val currentThread = mutableStateOf<ConversationInfo?>(null)

    /** Puts changed conversations into the list in place of the ones it shows, and sorts it again. */
    fun updateThreads(changed: List<ConversationInfo>) {
        // Stranger conversations are ignored, and with no normal ones the list is left untouched.
        val normal = changed.filter { !it.isStranger }
        if (normal.isEmpty()) return
        val ids = normal.map { it.id }.toSet()
        val kept = threads.filter { it.id !in ids }
        // A conversation already shown keeps its shown name, faceUrl and isOfficial; an unknown
        // one is added as given.
        val updated = normal.map { update -> threads.firstOrNull { it.id == update.id }?.let { old -> update.copy(name = old.name, faceUrl = old.faceUrl, isOfficial = old.isOfficial) } ?: update }
        threads.clear()
        threads.addAll((kept + updated).sortedWith(ListOrderComparator(8)))
    }
}
