package app.bible.detail

import androidx.room.RoomDatabase

/**
 * DAO of the bible record database's offline records (bibleOfflineRecordTable): the changes made
 * while offline, kept until they are reported.
 */
class HighlightRecordDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter = RecordInsertAdapter(0)

    @JvmField
    val deleteAdapter = RecordDeleteAdapter(0)
}
