/*
 * Picks one of the two DAOs held by a PrayerTaskHost by kind and hands its database, two boolean
 * flags and a TransactionBlock to u2cb_2.ʻˈ. The flag pair in kind 0's calls is the reverse of the
 * one in the single HighlightRecordDao call.
 */
package achievement

import app.bible.detail.BibleRecordDaoImpl
import app.bible.detail.HighlightRecordDao
import app.prayer.blessing.PrayerTaskHost
import com.facebook.appevents.u2cb_2
import tasks.IndexedTask as TransactionBlock

class BibleDatabaseTransaction(private val database: PrayerTaskHost, private val kind: Int) {

    // Kind 0 runs four write transactions one after another; any other kind returns the result of one read-only call.
    suspend fun run(): Any? {
        if (kind == 0) {
            val dao = database.first as BibleRecordDaoImpl
            u2cb_2.ʻˈ(dao.database, false, true, TransactionBlock(21))
            u2cb_2.ʻˈ(dao.database, false, true, TransactionBlock(23))
            u2cb_2.ʻˈ(dao.database, false, true, TransactionBlock(22))
            u2cb_2.ʻˈ(dao.database, false, true, TransactionBlock(18))
            return Unit
        } else {
            val dao = database.second as HighlightRecordDao
            return u2cb_2.ʻˈ(dao.database, true, false, TransactionBlock(17))
        }
    }
}
