/*
 * Answers one callback call in one of three ways, picked by kind. Kinds 0 through 7 take a
 * SqlConnection, search one fixed verse table for rows whose book_no equals bookNo and whose verse
 * text contains verse, and return the matches as a list of BibleVerseDetail. Kind 8 takes a
 * CommentAnalytics and returns whether its objective type and id equal bookNo and verse. Any other
 * kind fills four keys of a JSONObject through AbstractDecoder and returns Unit. The two string
 * fields change meaning with kind, and the caller must pass the argument type that kind expects.
 */
package app.ads.adapter

import app.model.CommentAnalytics
import app.ui2.AbstractDecoder
import callback.Callback
import org.json.JSONObject
import sqlite.SqlConnection
import util.AppUtilityHelpers

/**
 * bookNo and verse are fixed at construction and read unchanged by every branch: as the two bound
 * query parameters for kinds 0 to 7, as the expected objective type and id for kind 8, and as the
 * onboard_style and source values otherwise. Only bookNo is nullable; verse is always a string.
 */
class VerseQuery(
    private val bookNo: String?,
    private val verse: String,
    private val kind: Int
) : Callback {

    /**
     * Each of kinds 0 to 8 returns from inside its own branch, so only the JSON branch falls
     * through to the final Unit return. A p1 of the wrong type for the kind fails at the
     * first-line cast with a ClassCastException before any other work is done.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Branch for the acf table. Branches 1 to 7 repeat these steps line for line and
            // differ only in the table named in the SQL, so a change to the binding or row mapping
            // here has to be made in all eight.
            0 -> {
                // The connection is only borrowed here; only the statement prepared from it is
                // closed below.
                val connection = p1 as SqlConnection
                // The pattern is built inside SQL by concatenating percent signs around the bound
                // text, so verse matches as a substring anywhere in the column: verse "light"
                // becomes '%light%' and matches a row containing "the light shines". Percent or
                // underscore characters inside verse are not escaped and act as LIKE wildcards.
                // The table name is literal text in each SQL string; only the two ? placeholders
                // are bound.
                val statement = connection.prepare("select * from acf where book_no = ? and verse like '%' || ? || '%'")
                // Rows are appended in the order step() yields them; with no ORDER BY the query
                // itself fixes no order.
                val detailList = mutableListOf<BibleVerseDetail>()
                // Everything after prepare sits in try so the statement is closed even when
                // binding, a column lookup or a row read throws; the exception then propagates and
                // the partly filled list is dropped.
                try {
                    val bookNoIdx = 1
                    // Bind indexes are 1-based and follow the placeholders' order, so index 1 is
                    // book_no. A null bookNo is bound as SQL NULL, and book_no = NULL is never
                    // true in SQL, so the query then matches no rows and the branch returns an
                    // empty list rather than searching every book.
                    if (bookNo == null) {
                        statement.bindNull(bookNoIdx)
                    } else {
                        statement.bindText(bookNoIdx, bookNo)
                    }
                    val verseIdx = 2
                    // verse is non-null in the constructor, so it is always bound as text to the
                    // second placeholder, the one wrapped in percent signs.
                    statement.bindText(verseIdx, verse)
                    // Positions are looked up by column name once, before stepping, because select
                    // * takes its column order from the table definition; the seven indexes are
                    // then reused for every row.
                    val cursorIdx = AppUtilityHelpers.getColumnIndexOrThrow(statement, "id")
                    val cursorIdx2 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "book_no")
                    val cursorIdx3 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "book_no_alias")
                    val cursorIdx4 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "chapter_no")
                    val cursorIdx5 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "verse_no")
                    val cursorIdx6 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "verse")
                    val cursorIdx7 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "type")
                    // step() moves to the next result row and the loop ends when it returns false,
                    // so a query with no matches skips the body and returns an empty list.
                    while (statement.step()) {
                        // id, chapter_no, verse_no and type are read with getLong and no isNull
                        // check, so these columns are treated as always holding a number.
                        val itemIdx = statement.getLong(cursorIdx)
                        // book_no, book_no_alias and verse are checked with isNull first, so a SQL
                        // NULL becomes a Kotlin null in the detail instead of being read as text.
                        val itemIdx2 = if (statement.isNull(cursorIdx2)) {
                            null
                        } else {
                            statement.getText(cursorIdx2)
                        }
                        val itemIdx3 = if (statement.isNull(cursorIdx3)) {
                            null
                        } else {
                            statement.getText(cursorIdx3)
                        }
                        // chapter_no and verse_no are read as 64-bit values and narrowed with
                        // toInt(), which keeps only the low 32 bits: 12L becomes 12, and
                        // 4294967308L would also become 12.
                        val itemIdx4 = statement.getLong(cursorIdx4).toInt()
                        val itemIdx5 = statement.getLong(cursorIdx5).toInt()
                        val itemIdx6 = if (statement.isNull(cursorIdx6)) {
                            null
                        } else {
                            statement.getText(cursorIdx6)
                        }
                        // type goes through the same toInt() narrowing as the chapter and verse
                        // numbers.
                        val itemIdx7 = statement.getLong(cursorIdx7).toInt()
                        // Each row yields one new BibleVerseDetail, filled by named arguments so
                        // the seven columns map to fields by name, not by position.
                        val item = BibleVerseDetail(
                            id = itemIdx,
                            bookNo = itemIdx2,
                            bookNoAlias = itemIdx3,
                            chapterNo = itemIdx4,
                            verseNo = itemIdx5,
                            verse = itemIdx6,
                            type = itemIdx7
                        )
                        detailList.add(item)
                    }
                } finally {
                    // Closing in finally releases the prepared statement on both the normal and
                    // the exception path; the return below runs only after it.
                    statement.close()
                }
                // The list leaves through the Callback signature as Any?, so the caller has to
                // cast it back to a list of BibleVerseDetail.
                return detailList
            }
            // Same steps as kind 0 against the ara table: same bindings, same seven columns, same
            // null handling and the same empty list for a null bookNo.
            1 -> {
                val connection = p1 as SqlConnection
                val statement = connection.prepare("select * from ara where book_no = ? and verse like '%' || ? || '%'")
                val detailList = mutableListOf<BibleVerseDetail>()
                try {
                    val bookNoIdx = 1
                    if (bookNo == null) {
                        statement.bindNull(bookNoIdx)
                    } else {
                        statement.bindText(bookNoIdx, bookNo)
                    }
                    val verseIdx = 2
                    statement.bindText(verseIdx, verse)
                    val cursorIdx = AppUtilityHelpers.getColumnIndexOrThrow(statement, "id")
                    val cursorIdx2 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "book_no")
                    val cursorIdx3 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "book_no_alias")
                    val cursorIdx4 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "chapter_no")
                    val cursorIdx5 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "verse_no")
                    val cursorIdx6 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "verse")
                    val cursorIdx7 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "type")
                    while (statement.step()) {
                        val itemIdx = statement.getLong(cursorIdx)
                        val itemIdx2 = if (statement.isNull(cursorIdx2)) {
                            null
                        } else {
                            statement.getText(cursorIdx2)
                        }
                        val itemIdx3 = if (statement.isNull(cursorIdx3)) {
                            null
                        } else {
                            statement.getText(cursorIdx3)
                        }
                        val itemIdx4 = statement.getLong(cursorIdx4).toInt()
                        val itemIdx5 = statement.getLong(cursorIdx5).toInt()
                        val itemIdx6 = if (statement.isNull(cursorIdx6)) {
                            null
                        } else {
                            statement.getText(cursorIdx6)
                        }
                        val itemIdx7 = statement.getLong(cursorIdx7).toInt()
                        val item = BibleVerseDetail(
                            id = itemIdx,
                            bookNo = itemIdx2,
                            bookNoAlias = itemIdx3,
                            chapterNo = itemIdx4,
                            verseNo = itemIdx5,
                            verse = itemIdx6,
                            type = itemIdx7
                        )
                        detailList.add(item)
                    }
                } finally {
                    statement.close()
                }
                return detailList
            }
            // Kind 2 searches the esv table with the kind 0 steps unchanged, so a result from this
            // kind has the same shape as one from any other table kind.
            2 -> {
                val connection = p1 as SqlConnection
                val statement = connection.prepare("select * from esv where book_no = ? and verse like '%' || ? || '%'")
                val detailList = mutableListOf<BibleVerseDetail>()
                try {
                    val bookNoIdx = 1
                    if (bookNo == null) {
                        statement.bindNull(bookNoIdx)
                    } else {
                        statement.bindText(bookNoIdx, bookNo)
                    }
                    val verseIdx = 2
                    statement.bindText(verseIdx, verse)
                    val cursorIdx = AppUtilityHelpers.getColumnIndexOrThrow(statement, "id")
                    val cursorIdx2 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "book_no")
                    val cursorIdx3 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "book_no_alias")
                    val cursorIdx4 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "chapter_no")
                    val cursorIdx5 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "verse_no")
                    val cursorIdx6 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "verse")
                    val cursorIdx7 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "type")
                    while (statement.step()) {
                        val itemIdx = statement.getLong(cursorIdx)
                        val itemIdx2 = if (statement.isNull(cursorIdx2)) {
                            null
                        } else {
                            statement.getText(cursorIdx2)
                        }
                        val itemIdx3 = if (statement.isNull(cursorIdx3)) {
                            null
                        } else {
                            statement.getText(cursorIdx3)
                        }
                        val itemIdx4 = statement.getLong(cursorIdx4).toInt()
                        val itemIdx5 = statement.getLong(cursorIdx5).toInt()
                        val itemIdx6 = if (statement.isNull(cursorIdx6)) {
                            null
                        } else {
                            statement.getText(cursorIdx6)
                        }
                        val itemIdx7 = statement.getLong(cursorIdx7).toInt()
                        val item = BibleVerseDetail(
                            id = itemIdx,
                            bookNo = itemIdx2,
                            bookNoAlias = itemIdx3,
                            chapterNo = itemIdx4,
                            verseNo = itemIdx5,
                            verse = itemIdx6,
                            type = itemIdx7
                        )
                        detailList.add(item)
                    }
                } finally {
                    statement.close()
                }
                return detailList
            }
            // Kind 3 is the hcsb copy of the same search; only the table name in the SQL differs
            // from kind 0.
            3 -> {
                val connection = p1 as SqlConnection
                val statement = connection.prepare("select * from hcsb where book_no = ? and verse like '%' || ? || '%'")
                val detailList = mutableListOf<BibleVerseDetail>()
                try {
                    val bookNoIdx = 1
                    if (bookNo == null) {
                        statement.bindNull(bookNoIdx)
                    } else {
                        statement.bindText(bookNoIdx, bookNo)
                    }
                    val verseIdx = 2
                    statement.bindText(verseIdx, verse)
                    val cursorIdx = AppUtilityHelpers.getColumnIndexOrThrow(statement, "id")
                    val cursorIdx2 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "book_no")
                    val cursorIdx3 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "book_no_alias")
                    val cursorIdx4 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "chapter_no")
                    val cursorIdx5 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "verse_no")
                    val cursorIdx6 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "verse")
                    val cursorIdx7 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "type")
                    while (statement.step()) {
                        val itemIdx = statement.getLong(cursorIdx)
                        val itemIdx2 = if (statement.isNull(cursorIdx2)) {
                            null
                        } else {
                            statement.getText(cursorIdx2)
                        }
                        val itemIdx3 = if (statement.isNull(cursorIdx3)) {
                            null
                        } else {
                            statement.getText(cursorIdx3)
                        }
                        val itemIdx4 = statement.getLong(cursorIdx4).toInt()
                        val itemIdx5 = statement.getLong(cursorIdx5).toInt()
                        val itemIdx6 = if (statement.isNull(cursorIdx6)) {
                            null
                        } else {
                            statement.getText(cursorIdx6)
                        }
                        val itemIdx7 = statement.getLong(cursorIdx7).toInt()
                        val item = BibleVerseDetail(
                            id = itemIdx,
                            bookNo = itemIdx2,
                            bookNoAlias = itemIdx3,
                            chapterNo = itemIdx4,
                            verseNo = itemIdx5,
                            verse = itemIdx6,
                            type = itemIdx7
                        )
                        detailList.add(item)
                    }
                } finally {
                    statement.close()
                }
                return detailList
            }
            // Kind 4 runs the same substring search over the kjv table and returns its matches in
            // one list, empty when no row contains verse or when bookNo is null.
            4 -> {
                val connection = p1 as SqlConnection
                val statement = connection.prepare("select * from kjv where book_no = ? and verse like '%' || ? || '%'")
                val detailList = mutableListOf<BibleVerseDetail>()
                try {
                    val bookNoIdx = 1
                    if (bookNo == null) {
                        statement.bindNull(bookNoIdx)
                    } else {
                        statement.bindText(bookNoIdx, bookNo)
                    }
                    val verseIdx = 2
                    statement.bindText(verseIdx, verse)
                    val cursorIdx = AppUtilityHelpers.getColumnIndexOrThrow(statement, "id")
                    val cursorIdx2 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "book_no")
                    val cursorIdx3 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "book_no_alias")
                    val cursorIdx4 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "chapter_no")
                    val cursorIdx5 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "verse_no")
                    val cursorIdx6 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "verse")
                    val cursorIdx7 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "type")
                    while (statement.step()) {
                        val itemIdx = statement.getLong(cursorIdx)
                        val itemIdx2 = if (statement.isNull(cursorIdx2)) {
                            null
                        } else {
                            statement.getText(cursorIdx2)
                        }
                        val itemIdx3 = if (statement.isNull(cursorIdx3)) {
                            null
                        } else {
                            statement.getText(cursorIdx3)
                        }
                        val itemIdx4 = statement.getLong(cursorIdx4).toInt()
                        val itemIdx5 = statement.getLong(cursorIdx5).toInt()
                        val itemIdx6 = if (statement.isNull(cursorIdx6)) {
                            null
                        } else {
                            statement.getText(cursorIdx6)
                        }
                        val itemIdx7 = statement.getLong(cursorIdx7).toInt()
                        val item = BibleVerseDetail(
                            id = itemIdx,
                            bookNo = itemIdx2,
                            bookNoAlias = itemIdx3,
                            chapterNo = itemIdx4,
                            verseNo = itemIdx5,
                            verse = itemIdx6,
                            type = itemIdx7
                        )
                        detailList.add(item)
                    }
                } finally {
                    statement.close()
                }
                return detailList
            }
            // Kind 5 repeats the kind 0 query and row mapping for the niv table.
            5 -> {
                val connection = p1 as SqlConnection
                val statement = connection.prepare("select * from niv where book_no = ? and verse like '%' || ? || '%'")
                val detailList = mutableListOf<BibleVerseDetail>()
                try {
                    val bookNoIdx = 1
                    if (bookNo == null) {
                        statement.bindNull(bookNoIdx)
                    } else {
                        statement.bindText(bookNoIdx, bookNo)
                    }
                    val verseIdx = 2
                    statement.bindText(verseIdx, verse)
                    val cursorIdx = AppUtilityHelpers.getColumnIndexOrThrow(statement, "id")
                    val cursorIdx2 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "book_no")
                    val cursorIdx3 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "book_no_alias")
                    val cursorIdx4 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "chapter_no")
                    val cursorIdx5 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "verse_no")
                    val cursorIdx6 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "verse")
                    val cursorIdx7 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "type")
                    while (statement.step()) {
                        val itemIdx = statement.getLong(cursorIdx)
                        val itemIdx2 = if (statement.isNull(cursorIdx2)) {
                            null
                        } else {
                            statement.getText(cursorIdx2)
                        }
                        val itemIdx3 = if (statement.isNull(cursorIdx3)) {
                            null
                        } else {
                            statement.getText(cursorIdx3)
                        }
                        val itemIdx4 = statement.getLong(cursorIdx4).toInt()
                        val itemIdx5 = statement.getLong(cursorIdx5).toInt()
                        val itemIdx6 = if (statement.isNull(cursorIdx6)) {
                            null
                        } else {
                            statement.getText(cursorIdx6)
                        }
                        val itemIdx7 = statement.getLong(cursorIdx7).toInt()
                        val item = BibleVerseDetail(
                            id = itemIdx,
                            bookNo = itemIdx2,
                            bookNoAlias = itemIdx3,
                            chapterNo = itemIdx4,
                            verseNo = itemIdx5,
                            verse = itemIdx6,
                            type = itemIdx7
                        )
                        detailList.add(item)
                    }
                } finally {
                    statement.close()
                }
                return detailList
            }
            // Kind 6 does the same for the nlt table, again closing its statement in finally
            // before returning the list.
            6 -> {
                val connection = p1 as SqlConnection
                val statement = connection.prepare("select * from nlt where book_no = ? and verse like '%' || ? || '%'")
                val detailList = mutableListOf<BibleVerseDetail>()
                try {
                    val bookNoIdx = 1
                    if (bookNo == null) {
                        statement.bindNull(bookNoIdx)
                    } else {
                        statement.bindText(bookNoIdx, bookNo)
                    }
                    val verseIdx = 2
                    statement.bindText(verseIdx, verse)
                    val cursorIdx = AppUtilityHelpers.getColumnIndexOrThrow(statement, "id")
                    val cursorIdx2 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "book_no")
                    val cursorIdx3 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "book_no_alias")
                    val cursorIdx4 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "chapter_no")
                    val cursorIdx5 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "verse_no")
                    val cursorIdx6 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "verse")
                    val cursorIdx7 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "type")
                    while (statement.step()) {
                        val itemIdx = statement.getLong(cursorIdx)
                        val itemIdx2 = if (statement.isNull(cursorIdx2)) {
                            null
                        } else {
                            statement.getText(cursorIdx2)
                        }
                        val itemIdx3 = if (statement.isNull(cursorIdx3)) {
                            null
                        } else {
                            statement.getText(cursorIdx3)
                        }
                        val itemIdx4 = statement.getLong(cursorIdx4).toInt()
                        val itemIdx5 = statement.getLong(cursorIdx5).toInt()
                        val itemIdx6 = if (statement.isNull(cursorIdx6)) {
                            null
                        } else {
                            statement.getText(cursorIdx6)
                        }
                        val itemIdx7 = statement.getLong(cursorIdx7).toInt()
                        val item = BibleVerseDetail(
                            id = itemIdx,
                            bookNo = itemIdx2,
                            bookNoAlias = itemIdx3,
                            chapterNo = itemIdx4,
                            verseNo = itemIdx5,
                            verse = itemIdx6,
                            type = itemIdx7
                        )
                        detailList.add(item)
                    }
                } finally {
                    statement.close()
                }
                return detailList
            }
            // Kind 7 is the last table branch, querying nvi; kinds above 8 never reach SQL and
            // write JSON instead.
            7 -> {
                val connection = p1 as SqlConnection
                val statement = connection.prepare("select * from nvi where book_no = ? and verse like '%' || ? || '%'")
                val detailList = mutableListOf<BibleVerseDetail>()
                try {
                    val bookNoIdx = 1
                    if (bookNo == null) {
                        statement.bindNull(bookNoIdx)
                    } else {
                        statement.bindText(bookNoIdx, bookNo)
                    }
                    val verseIdx = 2
                    statement.bindText(verseIdx, verse)
                    val cursorIdx = AppUtilityHelpers.getColumnIndexOrThrow(statement, "id")
                    val cursorIdx2 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "book_no")
                    val cursorIdx3 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "book_no_alias")
                    val cursorIdx4 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "chapter_no")
                    val cursorIdx5 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "verse_no")
                    val cursorIdx6 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "verse")
                    val cursorIdx7 = AppUtilityHelpers.getColumnIndexOrThrow(statement, "type")
                    while (statement.step()) {
                        val itemIdx = statement.getLong(cursorIdx)
                        val itemIdx2 = if (statement.isNull(cursorIdx2)) {
                            null
                        } else {
                            statement.getText(cursorIdx2)
                        }
                        val itemIdx3 = if (statement.isNull(cursorIdx3)) {
                            null
                        } else {
                            statement.getText(cursorIdx3)
                        }
                        val itemIdx4 = statement.getLong(cursorIdx4).toInt()
                        val itemIdx5 = statement.getLong(cursorIdx5).toInt()
                        val itemIdx6 = if (statement.isNull(cursorIdx6)) {
                            null
                        } else {
                            statement.getText(cursorIdx6)
                        }
                        val itemIdx7 = statement.getLong(cursorIdx7).toInt()
                        val item = BibleVerseDetail(
                            id = itemIdx,
                            bookNo = itemIdx2,
                            bookNoAlias = itemIdx3,
                            chapterNo = itemIdx4,
                            verseNo = itemIdx5,
                            verse = itemIdx6,
                            type = itemIdx7
                        )
                        detailList.add(item)
                    }
                } finally {
                    statement.close()
                }
                return detailList
            }
            // Kind 8 reuses the two constructor strings as a match key rather than query
            // parameters: bookNo is the expected objective type and verse the expected objective
            // id.
            8 -> {
                val objitem = p1 as CommentAnalytics
                val tp = bookNo
                val bi = verse
                // Kotlin == calls equals and treats two nulls as equal, so the result is true only
                // when both fields match. With bookNo "post" and verse "7", an item with objective
                // type "post" and id "7" gives true, and one with id "8" gives false.
                val result = objitem.objectiveType == tp && objitem.objectiveId == bi
                // The Boolean leaves boxed as Any?, so callers of this kind have to cast it to
                // Boolean.
                return result
            }
            else -> {
                val obj = p1 as JSONObject
                val data = bookNo
                // The four keys are written in a fixed order; welcome_style and objective_id are
                // always passed null, while onboard_style and source come from bookNo and verse.
                AbstractDecoder.putOptionalString(obj, "welcome_style", null)
                // bookNo may be null here too, and that null is handed to putOptionalString
                // unchanged.
                AbstractDecoder.putOptionalString(obj, "onboard_style", data)
                val src = verse
                // source receives verse, which is never null.
                AbstractDecoder.putOptionalString(obj, "source", src)
                AbstractDecoder.putOptionalString(obj, "objective_id", null)
            }
        }
        // Reached only from the else branch, since every numbered kind returns earlier; that
        // branch's caller gets Unit, and its effect stays in the JSONObject it passed in.
        return Unit
    }
}
