package ufe73u1427;

import androidx.sqlite.SQLiteConnection;

/** ʻ (U+02BB): androidx.sqlite's SQLiteConnection under its R8 name; ˏˏ is prepare. */
public interface u2bb_2 extends SQLiteConnection {
    default u2bd_2 ˏˏ(String sql) {
        return (u2bd_2) prepare(sql);
    }
}
