/*
 * Runs one database query, chosen by kind, against the connection it is invoked with. It returns
 * the rows as models, or Unit for the deletions. The translation kinds take their table from
 * TABLES at (kind - 1) / 2, so two kinds share each table. Each reader prepares its statement
 * inside use, steps to the end and collects every row, so the statement is closed even when a read
 * throws. Nothing is kept between calls.
 */
package tasks

import app.ads.adapter.BibleStructure
import app.ads.adapter.BibleVerseDetail
import app.bible.detail.BibleOfflineRecordDetail
import sqlite.SqlConnection
import sqlite.SqlStatement
import util.AppUtilityHelpers

/**
 * The DAOs' queries that take no argument, chosen by [kind]. For each bible translation: the
 * structure of its books (1 acf, 4 ara, 5 esv, 7 hcsb, 9 kjv, 11 niv, 14 nlt, 15 nvi) and all of
 * its verses (2 acf, 3 ara, 6 esv, 8 hcsb, 10 kjv, 12 niv, 13 nlt, 16 nvi). For the bible record
 * database: the offline records (17) and the clearing of the chapter reads (18), highlights (21),
 * bookmarks (22) and notes (23).
 */
class IndexedTask(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(connection: Any?): Any? {
        val db = connection as SqlConnection
        return when (kind) {
            // Worked example: kind 9 gives (9 - 1) / 2 = 4, the fifth table, kjv. Kind 10 also
            // gives 4, so 9 and 10 read the same table, one as structure and one as verses.
            1, 4, 5, 7, 9, 11, 14, 15 -> bookStructures(db, TABLES[(kind - 1) / 2])
            2, 3, 6, 8, 10, 12, 13, 16 -> allVerses(db, TABLES[(kind - 1) / 2])
            17 -> offlineRecords(db)
            18 -> clear(db, "bibleChapterReadTable")
            21 -> clear(db, "bibleHighlightTable")
            22 -> clear(db, "bibleBookmarkTable")
            // Kinds 19 and 20, like any value not listed, fall through to the throw below.
            23 -> clear(db, "bibleNoteTable")
            else -> throw IllegalArgumentException("no query of kind $kind")
        }
    }

    /** Each book once, in bible order, with its testament type and its chapter numbers joined by commas. */
    private fun bookStructures(db: SqlConnection, table: String): List<BibleStructure> =
        db.prepare(
            "select type, book_no, book_no_alias, group_concat(distinct chapter_no) from `$table` group by book_no order by min(id)"
        ).use { statement ->
            val list = ArrayList<BibleStructure>()
            while (statement.step()) {
                // Columns are read by their position in the select list: 0 is the type as an int,
                // 1 book_no, 2 book_no_alias and 3 the comma-joined chapter numbers.
                list.add(BibleStructure(statement.getLong(0).toInt(), statement.getText(1), statement.getText(2), statement.getText(3)))
            }
            // A table with no rows yields an empty list, not null.
            list
        }

    /**
     * Column positions are looked up by name once, before the first step, and each row is then
     * read by index. Rows come back in id order.
     */
    private fun allVerses(db: SqlConnection, table: String): List<BibleVerseDetail> =
        db.prepare("select * from `$table` order by id").use { statement ->
            val id = AppUtilityHelpers.getColumnIndexOrThrow(statement, "id")
            val bookNo = AppUtilityHelpers.getColumnIndexOrThrow(statement, "book_no")
            val bookNoAlias = AppUtilityHelpers.getColumnIndexOrThrow(statement, "book_no_alias")
            val chapterNo = AppUtilityHelpers.getColumnIndexOrThrow(statement, "chapter_no")
            val verseNo = AppUtilityHelpers.getColumnIndexOrThrow(statement, "verse_no")
            val verse = AppUtilityHelpers.getColumnIndexOrThrow(statement, "verse")
            val type = AppUtilityHelpers.getColumnIndexOrThrow(statement, "type")
            val list = ArrayList<BibleVerseDetail>()
            while (statement.step()) {
                list.add(
                    BibleVerseDetail(
                        statement.getLong(id), statement.getText(bookNo), statement.getText(bookNoAlias),
                        statement.getLong(chapterNo).toInt(), statement.getLong(verseNo).toInt(),
                        statement.getText(verse), statement.getLong(type).toInt(),
                    )
                )
            }
            list
        }

    private fun offlineRecords(db: SqlConnection): List<BibleOfflineRecordDetail> =
        db.prepare("select * from bibleOfflineRecordTable order by id").use { statement ->
            val list = ArrayList<BibleOfflineRecordDetail>()
            // The indexes are listed in the same order as BibleOfflineRecordDetail's arguments
            // below, so columns[n] must stay paired with the nth argument.
            val columns = listOf(
                "id", "offlineRecordUserId", "offlineRecordType", "offlineRecordAction", "bookNo", "chapterNo",
                "verseNo", "verseNos", "highlightColor", "noteContent", "timestamp",
            ).map { AppUtilityHelpers.getColumnIndexOrThrow(statement, it) }
            while (statement.step()) {
                list.add(
                    BibleOfflineRecordDetail(
                        statement.getLong(columns[0]), statement.getLong(columns[1]),
                        statement.getLong(columns[2]).toInt(), statement.getLong(columns[3]).toInt(),
                        statement.getText(columns[4]), statement.getLong(columns[5]).toInt(),
                        statement.getLong(columns[6]).toInt(), statement.getText(columns[7]),
                        statement.getText(columns[8]), statement.getText(columns[9]), statement.getLong(columns[10]),
                    )
                )
            }
            list
        }

    /**
     * One step runs the delete and removes every row. The method returns Unit, which invoke passes
     * back for kinds 18 and 21 to 23.
     */
    private fun clear(db: SqlConnection, table: String) {
        db.prepare("delete from `$table`").use(SqlStatement::step)
    }

    private companion object {
        /** The translation tables, two kinds each, in kind order. */
        val TABLES = listOf("acf", "ara", "esv", "hcsb", "kjv", "niv", "nlt", "nvi")
    }
}
