package deletion;

import java.util.List;

import sqlite.SqlConnection;
import sqlite.SqlStatement;

/**
 * Room's entity delete adapter: one DELETE statement (createQuery) bound with an entity's key
 * (bind).
 */
public abstract class StringResources {
    public abstract String createQuery();

    public abstract void bind(SqlStatement statement, Object entity);

    /** Deletes one entity's row. */
    public final void handle(SqlConnection connection, Object entity) {
        SqlStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** Deletes every entity's row with one prepared statement. */
    public final void deleteAll(SqlConnection connection, List<?> entities) {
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

    /** Deletes every entity's row; returns how many rows were deleted. */
    public final int handleMultiple(SqlConnection connection, List<?> entities) {
        int total = 0;
        SqlStatement statement = connection.prepare(createQuery());
        try {
            for (Object entity : entities) {
                bind(statement, entity);
                statement.step();
                statement.reset();
                SqlStatement changes = connection.prepare("SELECT changes()");
                try {
                    changes.step();
                    total += (int) changes.getLong(0);
                } finally {
                    changes.close();
                }
            }
        } finally {
            statement.close();
        }
        return total;
    }
}
