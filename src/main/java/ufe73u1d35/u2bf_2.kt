package ufe73u1d35

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

/** R8-renamed androidx.sqlite.db.SupportSQLiteQuery. */
typealias u2bf_2 = SupportSQLiteQuery

/** bindTo(program) */
fun SupportSQLiteQuery.ʼʼ(program: SupportSQLiteProgram) = bindTo(program)
