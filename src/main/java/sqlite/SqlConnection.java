package sqlite;

import androidx.sqlite.SQLiteConnection;

/**
 * androidx.sqlite's connection as the app's generated DAO code names it: its statements also take
 * the bindString/getString names. Room hands plain connections to the query blocks; the app's
 * database helpers ({@link WrappedConnection#wrap}) pass them on in this form.
 */
public interface SqlConnection extends SQLiteConnection {
    @Override
    SqlStatement prepare(String sql);
}
