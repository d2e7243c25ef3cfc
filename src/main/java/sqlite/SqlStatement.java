package sqlite;

import androidx.sqlite.SQLiteStatement;

/** androidx.sqlite's statement with the string binder and reader under the names the DAO code calls. */
public interface SqlStatement extends SQLiteStatement {
    default void bindString(int index, String value) {
        bindText(index, value);
    }

    default String getString(int index) {
        return getText(index);
    }
}
