package ufe73u1427;

import androidx.sqlite.SQLiteStatement;

/** ʽ (U+02BD): androidx.sqlite's SQLiteStatement under its R8 name and member names. */
public interface u2bd_2 extends SQLiteStatement {
    /** bindNull */
    default void ʼ(int index) {
        bindNull(index);
    }

    /** bindText */
    default void ˏ(int index, String value) {
        bindText(index, value);
    }

    /** bindLong */
    default void ʻ(int index, long value) {
        bindLong(index, value);
    }

    /** step */
    default boolean ˋˋ() {
        return step();
    }

    /** getText */
    default String ʿʿ(int index) {
        return getText(index);
    }
}
