/*
 * Lazily creates a single BibleRecordDatabase per process using double-checked locking. getDao
 * goes through the same path, so whichever of the two methods is called first builds the database.
 */
package app.bible.detail;

import amen.blessed.app.bible.internal.database.record.BibleRecordDatabase;

import android.app.Application;

import java.util.concurrent.TimeUnit;

import builder.DatabaseBuilder;
import builder.DatabaseFactory;

/**
 * Process-wide holder of the offline bible-record database, built lazily once
 * under this holder's lock.
 */
public final class BibleRecordDatabaseHolder {
    public static volatile BibleRecordDatabase instance;
    public static final BibleRecordDatabaseHolder INSTANCE = new BibleRecordDatabaseHolder();

    /** Returns the shared database, building it on first access. */
    public final BibleRecordDatabase getDatabase(final Application application) {
        BibleRecordDatabase database = instance;
        if (database == null) {
            BibleRecordDatabase created;
            synchronized (this) {
                // Read the field again under the lock, since another thread may have built the
                // database between the unlocked read and entering this block.
                created = instance;
                if (created == null) {
                    DatabaseBuilder builder = DatabaseFactory.databaseBuilder(application, BibleRecordDatabase.class, "BibleRecord");
                    builder.requireMigration = false;
                    builder.allowDestructiveMigrationOnDowngrade = true;
                    builder.dropAllTables = true;
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.applyOptions();
                    created = (BibleRecordDatabase) builder.build();
                    // The field is assigned only after build returns, and it is volatile, so a
                    // thread taking the unlocked path never sees a partly built database.
                    instance = created;
                }
            }
            return created;
        }
        return database;
    }

    public final BibleRecordDaoImpl getDao(final Application application) {
        // The application argument only matters on the call that builds the database; later calls
        // ignore it.
        return getDatabase(application).getBookmarkDao();
    }
}
