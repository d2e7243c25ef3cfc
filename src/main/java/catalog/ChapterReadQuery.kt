package catalog

import androidx.sqlite.SQLiteConnection
import app.bible.records.BibleRecords

/**
 * Whether chapter [chapterNo] of [bookNo] is marked as read in the record database (kind 24,
 * MultiStepSuspendLambda case 18: the query a chapter item's read flow runs at each change).
 */
class ChapterReadQuery(
    private val bookNo: String,
    private val chapterNo: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (SQLiteConnection) -> Boolean {
    override fun invoke(connection: SQLiteConnection): Boolean =
        connection.prepare("select 1 from ${BibleRecords.CHAPTER_READS} where bookNo = ? and chapterNo = ?").use { statement ->
            statement.bindText(1, bookNo)
            statement.bindLong(2, chapterNo.toLong())
            statement.step()
        }
}
