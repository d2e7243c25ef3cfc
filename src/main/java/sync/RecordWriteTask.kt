package sync

import amen.blessed.app.bible.internal.database.record.BibleRecordDatabase_Impl
import app.bible.detail.DaoDispatcher
import app.prayer.blessing.BibleRecordRepository
import com.facebook.appevents.u2cb_2
import kotlinx.coroutines.CoroutineScope

/**
 * A write of [records] into the record database of [repository], run by withContext
 * (MultiStepSuspendLambda case 14, kind 1: a verse selection's highlights, inserted in one
 * transaction).
 */
class RecordWriteTask(
    private val repository: BibleRecordRepository,
    private val records: List<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val dao = repository.dao
        // DaoDispatcher's kinds above 3 insert highlights.
        return u2cb_2.ʻˈ(dao.database as BibleRecordDatabase_Impl, false, true, DaoDispatcher(dao, records, 4))
    }
}
