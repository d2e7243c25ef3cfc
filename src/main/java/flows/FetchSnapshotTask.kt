package flows

import achievement.BlessingStore
import app.model.BibleRecord
import app.model.TextHighlightStyle
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import sync.SyncSnapshot

/**
 * The fetch of the record restore (run by withContext): every page of the user's highlights,
 * bookmarks, notes and chapters read from the server ([store], pullAll by record type), as one
 * snapshot. A failed request throws.
 */
class FetchSnapshotTask(private val store: BlessingStore) : suspend (CoroutineScope) -> SyncSnapshot {
    override suspend fun invoke(scope: CoroutineScope): SyncSnapshot {
        val highlights = load(TextHighlightStyle.Highlight.code)
        val favorites = load(TextHighlightStyle.Bookmark.code)
        val notes = load(TextHighlightStyle.Note.code)
        // Chapters read are record type 4, as in the offline records.
        val reads = load(4)
        val timestamp = maxOf(highlights.second, favorites.second, notes.second, reads.second)
        return SyncSnapshot(highlights.first, favorites.first, notes.first, reads.first, timestamp)
    }

    /** All pages of one record type, with the server's record time of the last page. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun load(type: Int): Pair<List<BibleRecord>, Long> =
        suspendCoroutineUninterceptedOrReturn<Any?> { BlessingStore.loadData(store, type, it) } as Pair<List<BibleRecord>, Long>
}
