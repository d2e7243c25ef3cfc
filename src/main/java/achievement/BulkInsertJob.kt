/*
 * Runs one batch of records through a repository DAO, picked by the integer action: 0 and 1 write
 * through dailyFlow and analyticsTracker, and any other action uses dailyFlow with a different
 * final task argument.
 */
package achievement

import app.bible.detail.BibleOfflineRecordDetail
import app.bible.detail.BibleRecordDaoImpl
import app.bible.detail.DaoDispatcher
import app.bible.detail.BatchWriteTask as DaoWriteOps
import app.bible.detail.HighlightRecordDao
import app.prayer.blessing.BibleRecordRepository

/**
 * The records list is untyped and is handed to each task unchanged.
 */
class BulkInsertJob(private val action: Int,private val notificationBuilder: BibleRecordRepository, private val records: List<*>){

    suspend fun run(){
        when(action){
            0 -> {
                // The cast throws ClassCastException if dailyFlow is not a HighlightRecordDao.
                val dao = notificationBuilder.dailyFlow as HighlightRecordDao
                com.facebook.appevents.u2cb_2.ʻˈ(dao.database, false, true, DaoWriteOps(dao,records,0))
            }
            1 -> {
                val dao = notificationBuilder.analyticsTracker as BibleRecordDaoImpl
                com.facebook.appevents.u2cb_2.ʻˈ(dao.database, false, true, DaoDispatcher(dao, records, 0))
            }
            else -> {
                // Every action other than 0 or 1, negatives included, lands here and differs from
                // action 0 only in the task's final argument (1 instead of 0).
                val dao = notificationBuilder.dailyFlow as HighlightRecordDao
                com.facebook.appevents.u2cb_2.ʻˈ(dao.database, false, true, DaoWriteOps(dao, records, 1))
            }
        }
    }
}
