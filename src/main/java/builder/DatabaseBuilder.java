package builder;

import androidx.room.RoomDatabase;

/**
 * Room's database builder with its options as fields: set them, apply them, then build.
 */
public final class DatabaseBuilder {
    public final RoomDatabase.Builder<? extends RoomDatabase> builder;
    /** When false, a missing migration recreates the database instead of failing. */
    public boolean requireMigration = true;
    public boolean allowDestructiveMigrationOnDowngrade;
    /** Whether a destructive migration drops every table, not only the known ones. */
    public boolean dropAllTables;
    public boolean allowDestructiveMigrationForAllTables;
    /** A prepopulated database in the app's assets to create the database from. */
    public String assetFilePath;

    public DatabaseBuilder(RoomDatabase.Builder<? extends RoomDatabase> builder) {
        this.builder = builder;
    }

    public void applyOptions() {
        boolean dropAll = dropAllTables || allowDestructiveMigrationForAllTables;
        if (assetFilePath != null) {
            builder.createFromAsset(assetFilePath);
        }
        if (!requireMigration) {
            builder.fallbackToDestructiveMigration(dropAll);
        }
        if (allowDestructiveMigrationOnDowngrade) {
            builder.fallbackToDestructiveMigrationOnDowngrade(dropAll);
        }
    }

    public void applyConfiguration() {
        applyOptions();
    }

    public RoomDatabase build() {
        return builder.build();
    }
}
