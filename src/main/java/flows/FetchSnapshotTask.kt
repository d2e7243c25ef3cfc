package flows

import achievement.AchievementFetchTask
import achievement.BlessingStore
import app.model.BibleRecord
import kotlinx.coroutines.CoroutineScope
import sync.SyncSnapshot

/**
 * The fetch of the record restore (run by withContext): every page of the user's highlights,
 * bookmarks, notes and chapters read from the server ([store], pullAll by record type), as one
 * snapshot. A failed request throws.
 */
class FetchSnapshotTask(private val store: BlessingStore) : suspend (CoroutineScope) -> SyncSnapshot {
    override suspend fun invoke(scope: CoroutineScope): SyncSnapshot {
        // The first commit's loads (AchievementFetchTask): its default loads type 1 (highlights), 0 type 2
        // (bookmarks), 2 type 3 (notes) and 1 type 4 (chapters read).
        val highlights = load(3)
        val favorites = load(0)
        val notes = load(2)
        val reads = load(1)
        val timestamp = maxOf(highlights.second, favorites.second, notes.second, reads.second)
        return SyncSnapshot(highlights.first, favorites.first, notes.first, reads.first, timestamp)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun load(case: Int): Pair<List<BibleRecord>, Long> =
        AchievementFetchTask(case, store).run() as Pair<List<BibleRecord>, Long>
}
