package app.room.support;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

/** Room's InvalidationTracker as the generated databases build it; keeps the tracked tables' names. */
public class AlignmentSpec extends InvalidationTracker {
    public final String[] tableNames;

    public AlignmentSpec(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
        this.tableNames = tableNames;
    }
}
