package app.bible.detail

import androidx.room.RoomDatabase
import com.facebook.appevents.u2cb_2

/**
 * DAO of the bible record database's offline records (bibleOfflineRecordTable): the changes made
 * while offline, kept until they are reported.
 */
class HighlightRecordDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter = RecordInsertAdapter(0)

    @JvmField
    val deleteAdapter = RecordDeleteAdapter(0)

    /** Clears the user's offline records of [type] for one verse, before a new one is written. */
    suspend fun insert(userId: Long, bookNo: String, chapterNo: Int, verseNo: Int, type: Int) {
        u2cb_2.ʻˈ(database, false, true, RecordDeleteTask(userId, bookNo, chapterNo, verseNo, type))
    }
}
