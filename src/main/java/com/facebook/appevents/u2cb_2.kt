package com.facebook.appevents

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.room.RoomDatabase
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import sqlite.SqlConnection
import sqlite.WrappedConnection

/** ˋ (U+02CB): library and app functions that R8 merged into this class. */
object u2cb_2 {
    /** Packs a size: [width] in the high and [height] in the low 32 bits. */
    @JvmStatic
    fun ˎˎ(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

    /** Font(resId, weight) */
    @JvmStatic
    fun ˋ(resId: Int, weight: FontWeight): Font = Font(resId, weight)

    /**
     * Room's performSuspending: runs [block] on a connection of [database] (in a transaction when
     * [inTransaction]); the block gets the connection as the app's DAO code names it.
     */
    @JvmStatic
    suspend fun <R> ʻˈ(database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SqlConnection) -> R): R =
        performSuspending(database, isReadOnly, inTransaction) { block(WrappedConnection.wrap(it)) }

    /** The same, called the compiled way with the caller's continuation first. */
    @JvmStatic
    fun ʻˈ(continuation: Any?, database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SqlConnection) -> Any?): Any? {
        val run: suspend () -> Any? = { ʻˈ(database, isReadOnly, inTransaction, block) }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** Room's dropFtsSyncTriggers. */
    @JvmStatic
    fun ⁱⁱ(connection: SQLiteConnection) = dropFtsSyncTriggers(connection)
}
