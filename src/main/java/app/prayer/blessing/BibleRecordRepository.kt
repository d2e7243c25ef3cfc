package app.prayer.blessing

import app.bible.detail.BibleRecordDaoImpl
import app.bible.detail.BibleRecordDatabaseHolder
import app.bible.detail.BibleBookmarkDetail
import app.bible.detail.HighlightRecordDao
import android.app.Application
import android.os.SystemClock
import com.facebook.appevents.u2c8_2
import com.facebook.appevents.u2cb_2

/**
 * The bible record repository: the user's bookmarks, highlights, notes and chapters read
 * ([analyticsTracker]) and the records of those changes per user ([dailyFlow]), in the bible
 * record database.
 */
class BibleRecordRepository(records: BibleRecordDaoImpl, offline: HighlightRecordDao) : PrayerTaskHost(records, offline) {
    val analyticsTracker: BibleRecordDaoImpl get() = first as BibleRecordDaoImpl

    val dailyFlow: HighlightRecordDao get() = second as HighlightRecordDao

    val dao: BibleRecordDaoImpl get() = analyticsTracker

    /** Bookmarks a verse: [bookNo] [chapterNo]:[verseNo], with the selected verses [verseNos]. */
    suspend fun insertBookmark(bookNo: String, chapterNo: Int, verseNo: Int, verseNos: String) {
        val base = u2c8_2.ʻ
        val now = if (base <= 0L) System.currentTimeMillis() else base + SystemClock.elapsedRealtime()
        val bookmarks = listOf(BibleBookmarkDetail(bookNo, chapterNo, verseNo, verseNos, now))
        u2cb_2.ʻˈ(dao.database, false, true, app.bible.detail.DaoDispatcher(dao, bookmarks, 1))
    }

    companion object {
        /** The repository of the app's bible record database. */
        @JvmStatic
        fun of(application: Application): BibleRecordRepository {
            val database = BibleRecordDatabaseHolder.INSTANCE.getDatabase(application)
            return BibleRecordRepository(database.bookmarkDao, database.highlightDao)
        }
    }
}
