package sqlite

import androidx.sqlite.SQLiteDriver

/** androidx.sqlite's SQLiteDriver with its connection-pool flag under the name the compiled driver gives it. */
interface ImSessionApi : SQLiteDriver {
    fun getFloor(): Boolean

    override val hasConnectionPool: Boolean
        get() = getFloor()
}
