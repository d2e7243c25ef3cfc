/*
 * Hands out the record DAO through the shared database holder; callers reach it through the
 * companion's single instance.
 */
package records

import android.app.Application
import android.content.Context
import app.bible.detail.BibleRecordDaoImpl
import app.bible.detail.BibleRecordDatabaseHolder

/** Hands out the record database's DAO (MultiStepSuspendLambda case 17). */
class RecordDaoProvider {
    /**
     * Any context works, because only its application context is passed to the holder.
     */
    fun get(context: Context): BibleRecordDaoImpl =
        BibleRecordDatabaseHolder.INSTANCE.getDao(context.applicationContext as Application)

    companion object {
        @JvmField
        val instance = RecordDaoProvider()
    }
}
