package app.room.support;

import androidx.room.InvalidationTracker;
import transaction.TransactionHost;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's RoomDatabase as the app's generated databases extend it: each _Impl answers Room's hooks
 * under the build* names, and the open delegate starts the invalidation tracker through
 * initInvalidationTracker.
 */
public abstract class ClickHandlerReference extends TransactionHost {
    public abstract InvalidationTracker buildTracker();

    public abstract RoomOpenDelegate buildOpenHelper();

    public abstract List buildMigrations(LinkedHashMap autoMigrationSpecsMap);

    public abstract Set buildSpecs();

    public abstract Map buildDaoMap();

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        return buildTracker();
    }

    @Override
    protected final RoomOpenDelegate createOpenDelegate() {
        return buildOpenHelper();
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return buildMigrations(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return buildSpecs();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return buildDaoMap();
    }

    @Override
    public void clearAllTables() {
        performClear(false, ((AlignmentSpec) getInvalidationTracker()).tableNames);
    }

    /** Called by the open delegate once the database is open. */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
