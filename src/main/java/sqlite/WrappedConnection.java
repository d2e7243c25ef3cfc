/*
 * Presents an androidx.sqlite connection under the SqlConnection and u2bb_2 types while forwarding
 * every call to the connection it holds. wrap makes the adapter. prepare wraps each statement the
 * held connection returns in the nested Statement. Statement forwards every bind, read, step,
 * reset and close to its own statement, so the SqlStatement defaults bindString and getString
 * reach bindText and getText there.
 */
package sqlite;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import ufe73u1427.u2bb_2;
import ufe73u1427.u2bd_2;

/**
 * A Room connection seen through the names the app's DAO code uses ({@link SqlConnection} and its
 * R8 name {@link u2bb_2}); every call goes to the wrapped connection.
 */
public final class WrappedConnection implements SqlConnection, u2bb_2 {
    /**
     * The connection every call goes to; the wrapper keeps no other state.
     */
    private final SQLiteConnection connection;

    private WrappedConnection(SQLiteConnection connection) {
        this.connection = connection;
    }

    public static WrappedConnection wrap(SQLiteConnection connection) {
        // A connection that is already a WrappedConnection comes back as is, so wrapping twice
        // never stacks two layers; any other connection gets a new wrapper.
        return connection instanceof WrappedConnection ? (WrappedConnection) connection : new WrappedConnection(connection);
    }

    @Override
    public Statement prepare(String sql) {
        // Each call prepares a new statement on the held connection and hands it out wrapped;
        // closing the wrapper closes that statement.
        return new Statement(connection.prepare(sql));
    }

    @Override
    public boolean inTransaction() {
        return connection.inTransaction();
    }

    @Override
    public void close() {
        connection.close();
    }

    /** A statement of the wrapped connection, under both of the DAO code's statement names. */
    public static final class Statement implements SqlStatement, u2bd_2 {
        private final SQLiteStatement statement;

        Statement(SQLiteStatement statement) {
            this.statement = statement;
        }

        @Override public void bindBlob(int index, byte[] value) { statement.bindBlob(index, value); }
        @Override public void bindDouble(int index, double value) { statement.bindDouble(index, value); }
        @Override public void bindLong(int index, long value) { statement.bindLong(index, value); }
        /**
         * SqlStatement's bindString default arrives here, so string binds reach the held
         * statement's bindText.
         */
        @Override public void bindText(int index, String value) { statement.bindText(index, value); }
        @Override public void bindNull(int index) { statement.bindNull(index); }
        @Override public byte[] getBlob(int index) { return statement.getBlob(index); }
        @Override public double getDouble(int index) { return statement.getDouble(index); }
        @Override public long getLong(int index) { return statement.getLong(index); }
        @Override public String getText(int index) { return statement.getText(index); }
        @Override public boolean isNull(int index) { return statement.isNull(index); }
        @Override public int getColumnCount() { return statement.getColumnCount(); }
        @Override public String getColumnName(int index) { return statement.getColumnName(index); }
        @Override public int getColumnType(int index) { return statement.getColumnType(index); }
        @Override public boolean step() { return statement.step(); }
        @Override public void reset() { statement.reset(); }
        @Override public void clearBindings() { statement.clearBindings(); }
        @Override public void close() { statement.close(); }
    }
}
