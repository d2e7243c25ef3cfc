package achievement

import app.bible.detail.BibleHighlightDetail
import app.bible.records.BibleRecords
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

/** The push of a Bible record to the server ([BibleAndPrayerLoader.bibleActions]): the record sync's [RecordSync.Store.save]. */
object BibleRecordActions {
    suspend fun saveBibleLocationForService(record: BiblePushRecord): PrayerOutcome = RecordSync.store.save(record)
}
