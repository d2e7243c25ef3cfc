package dbschema;

import androidx.room.util.TableInfo;

import java.util.List;

/** An index of a table's expected layout, in the argument order the schema delegate writes it. */
public final class TableInfoIndex {
    public final TableInfo.Index index;

    public TableInfoIndex(String name, List<String> columns, List<String> orders, boolean unique) {
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }
}
