/*
 * Wraps Room's TableInfo, so a table's expected layout can be built from the app's column and
 * index wrappers and then compared using Room's equality.
 */
package dbschema;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Room's TableInfo (a table's columns, foreign keys and indices) as the schema delegate builds the
 * expected layout; equal when Room's table infos are equal.
 */
public final class TableInfo {
    public final androidx.room.util.TableInfo info;

    public TableInfo(androidx.room.util.TableInfo info) {
        this.info = info;
    }

    /**
     * Unwraps each column and each index into Room's own types. The LinkedHashMap keeps the
     * columns in the caller's order, and the foreign keys pass through untouched.
     */
    public TableInfo(String name, Map<String, TableInfoColumn> columns, Set foreignKeys, Set<TableInfoIndex> indices) {
        Map<String, androidx.room.util.TableInfo.Column> roomColumns = new LinkedHashMap<>();
        for (Map.Entry<String, TableInfoColumn> entry : columns.entrySet()) {
            roomColumns.put(entry.getKey(), entry.getValue().column);
        }
        Set<androidx.room.util.TableInfo.Index> roomIndices = new HashSet<>();
        for (TableInfoIndex index : indices) {
            roomIndices.add(index.index);
        }
        this.info = new androidx.room.util.TableInfo(name, roomColumns, foreignKeys, roomIndices);
    }

    /**
     * Equality, hashing and text all defer to the wrapped Room object, so two wrappers match
     * exactly when their infos match.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof TableInfo && info.equals(((TableInfo) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
