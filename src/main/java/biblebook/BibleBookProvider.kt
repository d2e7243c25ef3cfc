package biblebook

import androidx.room.util.performSuspending
import app.ads.adapter.BibleDatabaseHolder
import app.ads.adapter.BibleStructure
import app.di.DependencyResolver
import app.model.BibleVersion
import bible.BibleVersionService

/** A book of the bible: its number (id), its shown name, its testament type and its chapter numbers. */
data class BibleBook(val id: String, val name: String, val testament: Int, val chapters: List<Int>)

/** The books, chapters and verse numbers of the chosen translation. */
object BibleBookProvider {
    fun repository(): BibleBookRepository = BibleBookRepository
}

/** Reads the book structure from the chosen translation's table of the bible text database. */
object BibleBookRepository {
    /** Every book in bible order with its chapters. */
    suspend fun loadBooks(): List<BibleBook> = query(
        "select type, book_no, book_no_alias, group_concat(distinct chapter_no) from `${table()}` group by book_no order by min(id)"
    ) { statement ->
        val structure = BibleStructure(statement.getLong(0).toInt(), statement.getText(1), statement.getText(2), statement.getText(3))
        BibleBook(structure.bookNo, structure.bookNoAlias.ifBlank { structure.bookNo }, structure.type, structure.chapterNumbers)
    }

    /** The verse numbers of chapter [chapterNo] of [bookNo], ascending. */
    suspend fun loadVerseNumbers(bookNo: String, chapterNo: Int): List<Int> = query(
        "select distinct verse_no from `${table()}` where book_no = ? and chapter_no = ? order by verse_no asc",
        bookNo, chapterNo,
    ) { it.getLong(0).toInt() }

    /** The table of the chosen translation (its code in lower case), KJV while none is chosen. */
    private fun table(): String {
        val service = DependencyResolver(BibleVersionService::class.java).resolve() as BibleVersionService?
        return (service?.currentVersion() ?: BibleVersion.KJV).code.lowercase()
    }

    private suspend fun <T> query(sql: String, vararg args: Any, row: (androidx.sqlite.SQLiteStatement) -> T): List<T> {
        BibleDatabaseHolder.currentDao()
        val database = BibleDatabaseHolder.instance ?: return emptyList()
        return performSuspending(database, true, false) { connection ->
            connection.prepare(sql).use { statement ->
                args.forEachIndexed { index, arg ->
                    if (arg is String) statement.bindText(index + 1, arg) else statement.bindLong(index + 1, (arg as Number).toLong())
                }
                val rows = ArrayList<T>()
                while (statement.step()) rows.add(row(statement))
                rows
            }
        }
    }
}
