package driver

import androidx.room.util.toSQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import sqlite.SqlConnection
import sqlite.WrappedConnection

/** A connection over a framework database opened by a SupportSQLiteOpenHelper. */
fun SupportSqlConnection(database: SupportSQLiteDatabase): SqlConnection = WrappedConnection.wrap(toSQLiteConnection(database))
