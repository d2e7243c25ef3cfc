/*
 * Runs one SQL statement on a connection through the androidx.sqlite execSQL extension.
 */
package dbexec

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** androidx.sqlite's execSQL. */
object SqlExecutor {
    @JvmStatic
    fun execSql(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)
}
