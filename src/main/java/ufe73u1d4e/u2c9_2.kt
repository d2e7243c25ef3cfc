/*
 * Presents a framework SQLiteProgram as a SupportSQLiteProgram: each bind, clearBindings and close
 * call goes straight to the wrapped program.
 */
package ufe73u1d4e

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram

/** R8-renamed FrameworkSQLiteProgram: a framework SQLiteProgram as a SupportSQLiteProgram. */
class u2c9_2(private val delegate: SQLiteProgram) : SupportSQLiteProgram {
    /**
     * Bind indices start at 1, as the framework program counts them.
     */
    override fun bindNull(index: Int) = delegate.bindNull(index)
    override fun bindLong(index: Int, value: Long) = delegate.bindLong(index, value)
    override fun bindDouble(index: Int, value: Double) = delegate.bindDouble(index, value)
    override fun bindString(index: Int, value: String) = delegate.bindString(index, value)
    override fun bindBlob(index: Int, value: ByteArray) = delegate.bindBlob(index, value)
    override fun clearBindings() = delegate.clearBindings()
    /**
     * The wrapper keeps no state but the delegate, so this closes the program itself.
     */
    override fun close() = delegate.close()
}
