package insertion;

import java.util.List;

import sqlite.SqlConnection;
import sqlite.SqlStatement;

/**
 * Room's entity insert adapter: one INSERT statement (createQuery) bound once per entity (bind).
 */
public abstract class StatementAdapterBase {
    /** The generated adapters pass 0; the adapter keeps no state of its own. */
    public StatementAdapterBase(int unused) {
    }

    public abstract String createQuery();

    public abstract void bind(SqlStatement statement, Object entity);

    /** Inserts every entity with one prepared statement. */
    public final void insertAll(SqlConnection connection, List<?> entities) {
        SqlStatement statement = connection.prepare(createQuery());
        try {
            for (Object entity : entities) {
                bind(statement, entity);
                statement.step();
                statement.reset();
            }
        } finally {
            statement.close();
        }
    }

    /** Inserts every entity (the list form of {@link #insertAll}). */
    public final void insert(SqlConnection connection, List<?> entities) {
        insertAll(connection, entities);
    }
}
