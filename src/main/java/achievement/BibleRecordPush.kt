package achievement

import app.model.BiblePushRecord
import kotlinx.coroutines.coroutineScope

/** The local highlights of ProfileUpdateCoroutine's highlight push ([BibleAndPrayerLoader.blessingStore]). */
object BibleHighlightStore {
    /** Highlights the verses [books] of [bookNo] [chapterNo] in [color], without reporting them. */
    suspend fun saveHighlights(books: List<Int>, bookNo: String, chapterNo: Int, color: String) {
        // The first commit's insert (BibleAndPrayerLoader case 0): the verses' highlights in one transaction.
        coroutineScope { BibleAndPrayerLoader(ArrayList(books), BlessingActions.repository, bookNo, chapterNo, color).invoke(this) }
    }
}

/** The push of a Bible record to the server ([BibleAndPrayerLoader.bibleActions]): the record sync's [RecordSync.Store.save]. */
object BibleRecordActions {
    suspend fun saveBibleLocationForService(record: BiblePushRecord): RecordPushResult = RecordSync.store.save(record)
}
