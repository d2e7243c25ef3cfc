package gateway

import achievement.SyncTask
import app.model.BibleReadChapter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Keeps a chapter read whose report failed as an offline record, sent with the next sync. The
 * continuation is the shape the compiled callers build it with.
 */
class SaveRoomBlock(
    private val chapter: BibleReadChapter,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SyncTask().syncChapter(chapter)
    }
}
