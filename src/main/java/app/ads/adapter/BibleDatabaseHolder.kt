/*
 * Lazily opens one shared Bible database and hands out one of its DAOs, picked by the Bible type
 * that the resolved version service reports. The database is built at most once and kept in a
 * volatile field, so later calls skip the lock, while the DAO choice is made again on every call.
 */
package app.ads.adapter

import amen.blessed.app.bible.internal.database.bible.BibleDatabase
import app.ads.adapter.VerseSource as BibleDao
import bible.BibleVersionServiceImpl as BibleConfigImpl
import bible.BibleVersionService as BibleConfig
import java.util.concurrent.TimeUnit
import roomdb.RoomFactory
import support.DependencyResolver

object BibleDatabaseHolder {
    @Volatile
    var instance: BibleDatabase? = null

    /** Opens the bundled Bible database once and returns the DAO for the configured Bible type. */
    fun currentDao(): BibleDao {
        val application = com.facebook.appevents.u2c8_2.ʼ
        // The second null check inside the lock stops two threads that both saw null from each
        // building a database.
        val database = instance ?: synchronized(this) {
            instance ?: run {
                val builder = RoomFactory.databaseBuilder(application, BibleDatabase::class.java, "Bible")
                builder.assetFilePath = "db/bible.db"
                builder.requireMigration = false
                builder.allowDestructiveMigrationOnDowngrade = true
                builder.allowDestructiveMigrationForAllTables = true
                val unit = TimeUnit.SECONDS
                builder.applyConfiguration()
                (builder.build() as BibleDatabase).also { instance = it }
            }
        }
        // The choice follows the enum's ordinal, 0 giving bookmarkDao through 7 giving offlineDao,
        // so reordering the enum's constants changes which DAO comes back; any other ordinal
        // throws.
        return when ((DependencyResolver(BibleConfig::class.java).resolve() as BibleConfig as BibleConfigImpl).bibleType().ordinal) {
            0 -> database.bookmarkDao
            1 -> database.highlightDao
            2 -> database.readDao
            3 -> database.noteDao
            4 -> database.historyDao
            5 -> database.searchDao
            6 -> database.planDao
            7 -> database.offlineDao
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
