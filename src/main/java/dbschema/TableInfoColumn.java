package dbschema;

import androidx.room.util.TableInfo;

/** A column of a table's expected layout, in the argument order the schema delegate writes it. */
public final class TableInfoColumn {
    public final TableInfo.Column column;

    public TableInfoColumn(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
