package achievement

import app.bible.SyncFailed
import app.bible.SyncResult
import app.bible.SyncSucceeded
import app.bible.callApi
import app.bible.detail.BibleHighlightDetail
import app.bible.records.BibleRecords
import app.model.AchievementResponse
import app.model.BiblePushRecord

/** The local highlights of ProfileUpdateCoroutine's highlight push ([BibleAndPrayerLoader.blessingStore]). */
object BibleHighlightStore {
    /** Highlights the verses [books] of [bookNo] [chapterNo] in [color], without reporting them. */
    suspend fun saveHighlights(books: List<Int>, bookNo: String, chapterNo: Int, color: String) {
        val now = System.currentTimeMillis()
        for (verseNo in books) {
            BibleRecords.saveHighlight(BibleHighlightDetail(bookNo, chapterNo, verseNo, color, now), report = false)
        }
    }
}

/** The push of a Bible record to the server ([BibleAndPrayerLoader.bibleActions]). */
object BibleRecordActions {
    suspend fun saveBibleLocationForService(record: BiblePushRecord): SyncResult =
        try {
            callApi<AchievementResponse?> { it.saveOrUpdateBible(record) }
            SyncSucceeded
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            SyncFailed(e)
        }
}
