/*
 * Adapts Room's open-helper hooks, which receive a SQLiteConnection, to abstract hooks that
 * receive the app's SqlConnection. Each final override wraps the connection with
 * WrappedConnection.wrap and calls the matching abstract overload, so a subclass implements only
 * the SqlConnection versions. Schema validation is converted back the other way: the subclass
 * returns a BookList, and its validity flag and message are copied into Room's ValidationResult.
 */
package dbdelegate;

import androidx.sqlite.SQLiteConnection;

import app.room.core.TextUnits;
import dbresult.BookList;
import sqlite.SqlConnection;
import sqlite.WrappedConnection;

/**
 * The schema delegate base of the app's databases: Room's open hooks hand the connection on as
 * the app's {@link SqlConnection}, and the validation result comes back as a {@link BookList}.
 */
public abstract class SchemaDelegateBase extends TextUnits {
    /**
     * The version and both identity hashes go to the base class unchanged.
     */
    public SchemaDelegateBase(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void createAllTables(SqlConnection db);

    public abstract void dropAllTables(SqlConnection db);

    public abstract void onCreate(SqlConnection connection);

    public abstract BookList onValidateSchema(SqlConnection connection);

    public abstract void onOpen(SqlConnection connection);

    public abstract void onPreMigrate(SqlConnection connection);

    public abstract void onPostMigrate(SqlConnection connection);

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        createAllTables((SqlConnection) WrappedConnection.wrap(connection));
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        dropAllTables((SqlConnection) WrappedConnection.wrap(connection));
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        onCreate((SqlConnection) WrappedConnection.wrap(connection));
    }

    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Only isValid and expectedFoundMsg reach Room's result; the BookList's kind field is not
        // passed on.
        BookList result = onValidateSchema((SqlConnection) WrappedConnection.wrap(connection));
        return new ValidationResult(result.isValid, result.expectedFoundMsg);
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        onOpen((SqlConnection) WrappedConnection.wrap(connection));
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        onPreMigrate((SqlConnection) WrappedConnection.wrap(connection));
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        onPostMigrate((SqlConnection) WrappedConnection.wrap(connection));
    }
}
