/*
 * Runs one of several operations on every invoke call, chosen by kind and using argument as the
 * fixed operand and p1 as the only input. Kind 0 merges argument with an input string. Kinds 1 to
 * 16 cast p1 to an SqlConnection, prepare one statement on a Bible version table, bind argument as
 * its only parameter and close the statement in a finally block. The search kinds return an
 * ArrayList of BibleVerseDetail rows, and the alias kinds return a single nullable String. Kinds
 * 17 to 25 compare one id field of a model object with argument and return a Boolean, and any
 * other kind returns argument itself. Both constructor values are vals, so one instance always
 * takes the same branch however often it is invoked.
 */
package app.bible.query

import app.ads.adapter.BibleVerseDetail
import callback.Callback
import chat.ChatMessage
import app.conversation.ConversationInfo
import sqlite.SqlConnection
import keys.ComposeKeys
import anchor.mute.AudienceRequestLineUpViewState
import anchor.mute.LineUpUser
import app.model.LantaRenTopUpOrder
import util.AppUtilityHelpers

/**
 * Function chosen by [kind]: verse searches and book alias lookups on the
 * Bible version tables, plus equality predicates against [argument].
 */
class VerseQueryFunction(
    @JvmField val argument: String,
    @JvmField val kind: Int,
) : Callback {

    /**
     * The result type depends on kind: a String for kind 0, an ArrayList<BibleVerseDetail> for the
     * search kinds, a String? for the alias kinds, a Boolean for kinds 17 to 25 and argument
     * otherwise. Callers cast the Any? result to match the kind they built. Every branch begins
     * with an as-cast of p1, which throws when p1 is null or has another runtime type, before any
     * other work is done.
     */
    override fun invoke(p1: Any?): Any? {
        // The numbering does not pair search and alias kinds in a steady order. For acf and ara
        // the search comes first (1 and 3) and the alias lookup second (2 and 4). For esv, kjv and
        // nvi the alias lookup comes first (5, 9, 15) and the search second (6, 10, 16). For hcsb,
        // niv and nlt the search is 7, 11 and 13 and the alias lookup 8, 12 and 14.
        when (kind) {
            // Kind 0 touches no database and returns a String built from p1 and argument.
            0 -> {
                // p1 is both the value being tested and the default result, so it must be a
                // non-null String.
                val statement = p1 as String
                var book_no = statement
                // When Modifier2.isNumericInput rejects the input, the value returned is whatever
                // ComposeKeys.compose builds from argument and the input, in that order. The
                // shorter-input rule below does not apply to that value.
                if (!Modifier2.isNumericInput(statement)) {
                    book_no = ComposeKeys.compose(argument, statement)
                } else {
                    // Numeric input shorter than argument is replaced by argument as a whole;
                    // input of equal or greater length is kept. Example, if both count as numeric:
                    // with argument "12", input "5" (length 1 < 2) returns "12", while input "150"
                    // (length 3 ≥ 2) returns "150" unchanged.
                    if (book_no.length < argument.length) book_no = argument
                }
                // This branch can't return null: the cast rejects a null p1, and the non-numeric
                // path returns the value of ComposeKeys.compose.
                return book_no
            }
            // Substring search of the acf table. Each row whose verse contains argument becomes
            // one BibleVerseDetail, and the list is returned even when it is empty.
            1 -> {
                val book_no = argument
                // The connection belongs to the caller. This branch closes only the statement it
                // prepares and leaves the connection as it was.
                val connection = p1 as SqlConnection
                // The pattern is built inside SQL by concatenating '%' on both sides of the bound
                // value, so argument travels as a parameter and is not spliced into the query
                // text. Any % or _ inside argument still acts as a LIKE wildcard. Example:
                // argument "love" gives the pattern %love%, and argument "%" gives %%%, which
                // matches every row whose verse isn't NULL.
                val _sql = "select * from acf where verse like '%' || ? || '%'"
                val _stmt = connection.prepare(_sql)
                try {
                    var _argIndex = 1
                    // Parameter indices are 1-based, so the single ? is index 1.
                    _stmt.bindString(_argIndex, book_no)
                    // Column positions are looked up by name once, before stepping, so the mapping
                    // below does not depend on the column order that select * produces.
                    val _columnIndexOfId = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookNo = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "book_no")
                    val _columnIndexOfBookNoAlias = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "book_no_alias")
                    val _columnIndexOfChapterNo = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "chapter_no")
                    val _columnIndexOfVerseNo = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "verse_no")
                    val _columnIndexOfVerse = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "verse")
                    val _columnIndexOfType = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "type")
                    // Rows are appended in the order the database yields them. The query has no
                    // ORDER BY, so that order is not fixed by the SQL.
                    val _result = ArrayList<BibleVerseDetail>()
                    // step moves to the next row and returns false after the last one, which ends
                    // the loop. No matches gives an empty list, never null.
                    while (_stmt.step()) {
                        val _item: BibleVerseDetail
                        val _tmpId: Long
                        // id is read without a NULL check, as are chapter_no, verse_no and type
                        // below. Only the three text columns turn a database NULL into a Kotlin
                        // null.
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpBookNo: String?
                        if (_stmt.isNull(_columnIndexOfBookNo)) {
                            _tmpBookNo = null
                        } else {
                            _tmpBookNo = _stmt.getString(_columnIndexOfBookNo)
                        }
                        val _tmpBookNoAlias: String?
                        if (_stmt.isNull(_columnIndexOfBookNoAlias)) {
                            _tmpBookNoAlias = null
                        } else {
                            _tmpBookNoAlias = _stmt.getString(_columnIndexOfBookNoAlias)
                        }
                        val _tmpChapterNo: Int
                        // Integer columns are read as Long and narrowed with toInt, which keeps
                        // only the low 32 bits. For example, 4294967298 would become 2. Chapter
                        // numbers in ordinary ranges pass through unchanged.
                        _tmpChapterNo = _stmt.getLong(_columnIndexOfChapterNo).toInt()
                        val _tmpVerseNo: Int
                        _tmpVerseNo = _stmt.getLong(_columnIndexOfVerseNo).toInt()
                        val _tmpVerse: String?
                        if (_stmt.isNull(_columnIndexOfVerse)) {
                            _tmpVerse = null
                        } else {
                            _tmpVerse = _stmt.getString(_columnIndexOfVerse)
                        }
                        val _tmpType: Int
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                        // Arguments are positional: id, book_no, book_no_alias, chapter_no,
                        // verse_no, verse, type. book_no and book_no_alias are both String?, and
                        // chapter_no, verse_no and type are all Int, so swapping two of the same
                        // type would still compile and silently mix up fields.
                        _item = BibleVerseDetail(_tmpId,_tmpBookNo,_tmpBookNoAlias,_tmpChapterNo,_tmpVerseNo,_tmpVerse,_tmpType)
                        _result.add(_item)
                    }
                    // Returning from inside try still runs finally, so the statement is closed
                    // before the list reaches the caller.
                    return _result
                } finally {
                    // Also runs when a column lookup, step or getter throws, so the statement is
                    // closed on error paths too. prepare sits outside the try, so if prepare
                    // throws there is no statement to close.
                    _stmt.close()
                }
            }
            // Alias lookup in acf. Returns book_no_alias from the first row whose book_no equals
            // argument exactly, or null.
            2 -> {
                val book_no = argument
                val connection = p1 as SqlConnection
                // The match uses = rather than LIKE, so wildcards in argument have no special
                // meaning. limit 1 reads at most one row. Without ORDER BY, which row is read
                // among several with the same book_no is left to the database.
                val _sql = "select book_no_alias from acf where book_no = ? limit 1"
                val _stmt = connection.prepare(_sql)
                try {
                    var _argIndex = 1
                    if (book_no == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindString(_argIndex, book_no)
                    }
                    val _result: String?
                    if (_stmt.step()) {
                        val _tmpResult: String?
                        if (_stmt.isNull(0)) {
                            _tmpResult = null
                        } else {
                            _tmpResult = _stmt.getString(0)
                        }
                        _result = _tmpResult
                    } else {
                        // null comes back both when no row has this book_no and when that row's
                        // alias is NULL. A caller can't tell the two cases apart from the result
                        // alone.
                        _result = null
                    }
                    return _result
                } finally {
                    // Runs on every path, including both null returns and any exception from step
                    // or getString.
                    _stmt.close()
                }
            }
            // The same substring search as kind 1, run against ara. The column lookups, NULL
            // handling, narrowing and closing all behave as they do there.
            3 -> {
                val book_no = argument
                val connection = p1 as SqlConnection
                // Example: argument "Deus" becomes the pattern %Deus%, which matches the text at
                // the start, middle or end of an ara verse.
                val _sql = "select * from ara where verse like '%' || ? || '%'"
                val _stmt = connection.prepare(_sql)
                try {
                    var _argIndex = 1
                    _stmt.bindString(_argIndex, book_no)
                    // Column indices are resolved again on each invoke. Nothing is cached between
                    // calls, so a change in a table's columns is picked up on the next call.
                    val _columnIndexOfId = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookNo = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "book_no")
                    val _columnIndexOfBookNoAlias = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "book_no_alias")
                    val _columnIndexOfChapterNo = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "chapter_no")
                    val _columnIndexOfVerseNo = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "verse_no")
                    val _columnIndexOfVerse = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "verse")
                    val _columnIndexOfType = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "type")
                    // Each call builds a new ArrayList, so separate invocations never share a
                    // result list.
                    val _result = ArrayList<BibleVerseDetail>()
                    // Each matching row produces exactly one BibleVerseDetail, so the list size
                    // equals the number of matching rows.
                    while (_stmt.step()) {
                        val _item: BibleVerseDetail
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpBookNo: String?
                        if (_stmt.isNull(_columnIndexOfBookNo)) {
                            _tmpBookNo = null
                        } else {
                            _tmpBookNo = _stmt.getString(_columnIndexOfBookNo)
                        }
                        val _tmpBookNoAlias: String?
                        if (_stmt.isNull(_columnIndexOfBookNoAlias)) {
                            _tmpBookNoAlias = null
                        } else {
                            _tmpBookNoAlias = _stmt.getString(_columnIndexOfBookNoAlias)
                        }
                        val _tmpChapterNo: Int
                        _tmpChapterNo = _stmt.getLong(_columnIndexOfChapterNo).toInt()
                        val _tmpVerseNo: Int
                        _tmpVerseNo = _stmt.getLong(_columnIndexOfVerseNo).toInt()
                        val _tmpVerse: String?
                        if (_stmt.isNull(_columnIndexOfVerse)) {
                            _tmpVerse = null
                        } else {
                            _tmpVerse = _stmt.getString(_columnIndexOfVerse)
                        }
                        val _tmpType: Int
                        // type is an Int field with no null case, so, like chapter_no and
                        // verse_no, it is read without an isNull check.
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                        _item = BibleVerseDetail(_tmpId,_tmpBookNo,_tmpBookNoAlias,_tmpChapterNo,_tmpVerseNo,_tmpVerse,_tmpType)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // Runs even when the loop stops partway because a getter throws.
                    _stmt.close()
                }
            }
            // Alias lookup in ara, the counterpart of kind 3. It uses the same exact match, first
            // row and null result as kind 2.
            4 -> {
                val book_no = argument
                val connection = p1 as SqlConnection
                val _sql = "select book_no_alias from ara where book_no = ? limit 1"
                val _stmt = connection.prepare(_sql)
                try {
                    var _argIndex = 1
                    if (book_no == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindString(_argIndex, book_no)
                    }
                    val _result: String?
                    if (_stmt.step()) {
                        val _tmpResult: String?
                        if (_stmt.isNull(0)) {
                            _tmpResult = null
                        } else {
                            _tmpResult = _stmt.getString(0)
                        }
                        _result = _tmpResult
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Alias lookup in esv, paired with the esv search under kind 6. It returns String? or
            // null in the same way as kind 2.
            5 -> {
                val book_no = argument
                val connection = p1 as SqlConnection
                val _sql = "select book_no_alias from esv where book_no = ? limit 1"
                val _stmt = connection.prepare(_sql)
                try {
                    var _argIndex = 1
                    if (book_no == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindString(_argIndex, book_no)
                    }
                    val _result: String?
                    if (_stmt.step()) {
                        val _tmpResult: String?
                        if (_stmt.isNull(0)) {
                            _tmpResult = null
                        } else {
                            _tmpResult = _stmt.getString(0)
                        }
                        _result = _tmpResult
                    } else {
                        _result = null
                    }
                    // The String? is returned as Any?. A caller that casts it with as String,
                    // rather than as String?, throws when the lookup found nothing.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Substring search of the esv table, mapped into BibleVerseDetail exactly as in kind
            // 1.
            6 -> {
                val book_no = argument
                val connection = p1 as SqlConnection
                // Only the table name sets this query apart from kinds 1, 3, 7, 10, 11, 13 and 16.
                // The mapping expects the same seven column names in every version table.
                val _sql = "select * from esv where verse like '%' || ? || '%'"
                val _stmt = connection.prepare(_sql)
                try {
                    var _argIndex = 1
                    _stmt.bindString(_argIndex, book_no)
                    val _columnIndexOfId = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookNo = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "book_no")
                    val _columnIndexOfBookNoAlias = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "book_no_alias")
                    val _columnIndexOfChapterNo = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "chapter_no")
                    val _columnIndexOfVerseNo = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "verse_no")
                    val _columnIndexOfVerse = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "verse")
                    val _columnIndexOfType = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "type")
                    val _result = ArrayList<BibleVerseDetail>()
                    // An argument that appears in no esv verse skips the loop body entirely and
                    // returns an empty list.
                    while (_stmt.step()) {
                        val _item: BibleVerseDetail
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpBookNo: String?
                        if (_stmt.isNull(_columnIndexOfBookNo)) {
                            _tmpBookNo = null
                        } else {
                            _tmpBookNo = _stmt.getString(_columnIndexOfBookNo)
                        }
                        val _tmpBookNoAlias: String?
                        if (_stmt.isNull(_columnIndexOfBookNoAlias)) {
                            _tmpBookNoAlias = null
                        } else {
                            _tmpBookNoAlias = _stmt.getString(_columnIndexOfBookNoAlias)
                        }
                        val _tmpChapterNo: Int
                        _tmpChapterNo = _stmt.getLong(_columnIndexOfChapterNo).toInt()
                        val _tmpVerseNo: Int
                        _tmpVerseNo = _stmt.getLong(_columnIndexOfVerseNo).toInt()
                        val _tmpVerse: String?
                        if (_stmt.isNull(_columnIndexOfVerse)) {
                            _tmpVerse = null
                        } else {
                            _tmpVerse = _stmt.getString(_columnIndexOfVerse)
                        }
                        val _tmpType: Int
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                        _item = BibleVerseDetail(_tmpId,_tmpBookNo,_tmpBookNoAlias,_tmpChapterNo,_tmpVerseNo,_tmpVerse,_tmpType)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Substring search of the hcsb table. Its alias lookup is kind 8.
            7 -> {
                val book_no = argument
                val connection = p1 as SqlConnection
                // As in the other searches, the WHERE clause tests only verse, so text that
                // appears only in book_no or book_no_alias does not make a row match.
                val _sql = "select * from hcsb where verse like '%' || ? || '%'"
                val _stmt = connection.prepare(_sql)
                try {
                    var _argIndex = 1
                    _stmt.bindString(_argIndex, book_no)
                    val _columnIndexOfId = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookNo = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "book_no")
                    val _columnIndexOfBookNoAlias = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "book_no_alias")
                    val _columnIndexOfChapterNo = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "chapter_no")
                    val _columnIndexOfVerseNo = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "verse_no")
                    val _columnIndexOfVerse = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "verse")
                    val _columnIndexOfType = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "type")
                    val _result = ArrayList<BibleVerseDetail>()
                    // Every column of a matching row is copied into the result, so rows with long
                    // verse text are kept whole in the list.
                    while (_stmt.step()) {
                        val _item: BibleVerseDetail
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpBookNo: String?
                        if (_stmt.isNull(_columnIndexOfBookNo)) {
                            _tmpBookNo = null
                        } else {
                            _tmpBookNo = _stmt.getString(_columnIndexOfBookNo)
                        }
                        val _tmpBookNoAlias: String?
                        if (_stmt.isNull(_columnIndexOfBookNoAlias)) {
                            _tmpBookNoAlias = null
                        } else {
                            _tmpBookNoAlias = _stmt.getString(_columnIndexOfBookNoAlias)
                        }
                        val _tmpChapterNo: Int
                        _tmpChapterNo = _stmt.getLong(_columnIndexOfChapterNo).toInt()
                        val _tmpVerseNo: Int
                        _tmpVerseNo = _stmt.getLong(_columnIndexOfVerseNo).toInt()
                        val _tmpVerse: String?
                        if (_stmt.isNull(_columnIndexOfVerse)) {
                            _tmpVerse = null
                        } else {
                            _tmpVerse = _stmt.getString(_columnIndexOfVerse)
                        }
                        val _tmpType: Int
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                        _item = BibleVerseDetail(_tmpId,_tmpBookNo,_tmpBookNoAlias,_tmpChapterNo,_tmpVerseNo,_tmpVerse,_tmpType)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Alias lookup in hcsb, paired with kind 7. At most one row is read and the statement
            // is closed afterwards.
            8 -> {
                val book_no = argument
                val connection = p1 as SqlConnection
                val _sql = "select book_no_alias from hcsb where book_no = ? limit 1"
                val _stmt = connection.prepare(_sql)
                try {
                    var _argIndex = 1
                    if (book_no == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindString(_argIndex, book_no)
                    }
                    val _result: String?
                    if (_stmt.step()) {
                        val _tmpResult: String?
                        if (_stmt.isNull(0)) {
                            _tmpResult = null
                        } else {
                            _tmpResult = _stmt.getString(0)
                        }
                        _result = _tmpResult
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Alias lookup in kjv, paired with the search under kind 10.
            9 -> {
                val book_no = argument
                val connection = p1 as SqlConnection
                val _sql = "select book_no_alias from kjv where book_no = ? limit 1"
                val _stmt = connection.prepare(_sql)
                try {
                    var _argIndex = 1
                    if (book_no == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindString(_argIndex, book_no)
                    }
                    // The result is the alias text as stored, or null; nothing is trimmed or
                    // converted.
                    val _result: String?
                    if (_stmt.step()) {
                        val _tmpResult: String?
                        if (_stmt.isNull(0)) {
                            _tmpResult = null
                        } else {
                            _tmpResult = _stmt.getString(0)
                        }
                        _result = _tmpResult
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Substring search of the kjv table, mapped row by row into BibleVerseDetail.
            10 -> {
                val book_no = argument
                val connection = p1 as SqlConnection
                // The match is on raw substrings, not whole words. Example: argument "light"
                // returns verses containing "lightning" or "delight" as well as "light" itself.
                val _sql = "select * from kjv where verse like '%' || ? || '%'"
                val _stmt = connection.prepare(_sql)
                try {
                    var _argIndex = 1
                    _stmt.bindString(_argIndex, book_no)
                    val _columnIndexOfId = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookNo = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "book_no")
                    val _columnIndexOfBookNoAlias = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "book_no_alias")
                    val _columnIndexOfChapterNo = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "chapter_no")
                    val _columnIndexOfVerseNo = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "verse_no")
                    val _columnIndexOfVerse = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "verse")
                    val _columnIndexOfType = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "type")
                    // The caller receives a mutable ArrayList that this instance does not keep, so
                    // the caller is free to change it.
                    val _result = ArrayList<BibleVerseDetail>()
                    while (_stmt.step()) {
                        val _item: BibleVerseDetail
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpBookNo: String?
                        if (_stmt.isNull(_columnIndexOfBookNo)) {
                            _tmpBookNo = null
                        } else {
                            _tmpBookNo = _stmt.getString(_columnIndexOfBookNo)
                        }
                        val _tmpBookNoAlias: String?
                        if (_stmt.isNull(_columnIndexOfBookNoAlias)) {
                            _tmpBookNoAlias = null
                        } else {
                            _tmpBookNoAlias = _stmt.getString(_columnIndexOfBookNoAlias)
                        }
                        val _tmpChapterNo: Int
                        _tmpChapterNo = _stmt.getLong(_columnIndexOfChapterNo).toInt()
                        val _tmpVerseNo: Int
                        _tmpVerseNo = _stmt.getLong(_columnIndexOfVerseNo).toInt()
                        val _tmpVerse: String?
                        if (_stmt.isNull(_columnIndexOfVerse)) {
                            _tmpVerse = null
                        } else {
                            _tmpVerse = _stmt.getString(_columnIndexOfVerse)
                        }
                        val _tmpType: Int
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                        _item = BibleVerseDetail(_tmpId,_tmpBookNo,_tmpBookNoAlias,_tmpChapterNo,_tmpVerseNo,_tmpVerse,_tmpType)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Substring search of the niv table. Its alias lookup is kind 12.
            11 -> {
                val book_no = argument
                val connection = p1 as SqlConnection
                val _sql = "select * from niv where verse like '%' || ? || '%'"
                val _stmt = connection.prepare(_sql)
                try {
                    var _argIndex = 1
                    _stmt.bindString(_argIndex, book_no)
                    val _columnIndexOfId = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookNo = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "book_no")
                    val _columnIndexOfBookNoAlias = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "book_no_alias")
                    val _columnIndexOfChapterNo = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "chapter_no")
                    val _columnIndexOfVerseNo = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "verse_no")
                    val _columnIndexOfVerse = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "verse")
                    val _columnIndexOfType = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "type")
                    // The result starts empty and grows by one item per row returned by step.
                    val _result = ArrayList<BibleVerseDetail>()
                    while (_stmt.step()) {
                        val _item: BibleVerseDetail
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpBookNo: String?
                        if (_stmt.isNull(_columnIndexOfBookNo)) {
                            _tmpBookNo = null
                        } else {
                            _tmpBookNo = _stmt.getString(_columnIndexOfBookNo)
                        }
                        val _tmpBookNoAlias: String?
                        if (_stmt.isNull(_columnIndexOfBookNoAlias)) {
                            _tmpBookNoAlias = null
                        } else {
                            _tmpBookNoAlias = _stmt.getString(_columnIndexOfBookNoAlias)
                        }
                        val _tmpChapterNo: Int
                        _tmpChapterNo = _stmt.getLong(_columnIndexOfChapterNo).toInt()
                        val _tmpVerseNo: Int
                        _tmpVerseNo = _stmt.getLong(_columnIndexOfVerseNo).toInt()
                        val _tmpVerse: String?
                        if (_stmt.isNull(_columnIndexOfVerse)) {
                            _tmpVerse = null
                        } else {
                            _tmpVerse = _stmt.getString(_columnIndexOfVerse)
                        }
                        val _tmpType: Int
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                        _item = BibleVerseDetail(_tmpId,_tmpBookNo,_tmpBookNoAlias,_tmpChapterNo,_tmpVerseNo,_tmpVerse,_tmpType)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Alias lookup in niv, paired with kind 11. It returns null when no row has this
            // book_no.
            12 -> {
                val book_no = argument
                val connection = p1 as SqlConnection
                val _sql = "select book_no_alias from niv where book_no = ? limit 1"
                val _stmt = connection.prepare(_sql)
                try {
                    var _argIndex = 1
                    if (book_no == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindString(_argIndex, book_no)
                    }
                    val _result: String?
                    if (_stmt.step()) {
                        val _tmpResult: String?
                        if (_stmt.isNull(0)) {
                            _tmpResult = null
                        } else {
                            _tmpResult = _stmt.getString(0)
                        }
                        _result = _tmpResult
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Substring search of the nlt table. Its alias lookup is kind 14.
            13 -> {
                val book_no = argument
                val connection = p1 as SqlConnection
                val _sql = "select * from nlt where verse like '%' || ? || '%'"
                val _stmt = connection.prepare(_sql)
                try {
                    var _argIndex = 1
                    _stmt.bindString(_argIndex, book_no)
                    val _columnIndexOfId = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookNo = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "book_no")
                    val _columnIndexOfBookNoAlias = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "book_no_alias")
                    val _columnIndexOfChapterNo = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "chapter_no")
                    val _columnIndexOfVerseNo = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "verse_no")
                    val _columnIndexOfVerse = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "verse")
                    val _columnIndexOfType = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "type")
                    // As in every search kind, the list holds only rows whose verse matched. A
                    // query error throws before anything is returned.
                    val _result = ArrayList<BibleVerseDetail>()
                    while (_stmt.step()) {
                        val _item: BibleVerseDetail
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpBookNo: String?
                        if (_stmt.isNull(_columnIndexOfBookNo)) {
                            _tmpBookNo = null
                        } else {
                            _tmpBookNo = _stmt.getString(_columnIndexOfBookNo)
                        }
                        val _tmpBookNoAlias: String?
                        if (_stmt.isNull(_columnIndexOfBookNoAlias)) {
                            _tmpBookNoAlias = null
                        } else {
                            _tmpBookNoAlias = _stmt.getString(_columnIndexOfBookNoAlias)
                        }
                        val _tmpChapterNo: Int
                        _tmpChapterNo = _stmt.getLong(_columnIndexOfChapterNo).toInt()
                        val _tmpVerseNo: Int
                        _tmpVerseNo = _stmt.getLong(_columnIndexOfVerseNo).toInt()
                        val _tmpVerse: String?
                        if (_stmt.isNull(_columnIndexOfVerse)) {
                            _tmpVerse = null
                        } else {
                            _tmpVerse = _stmt.getString(_columnIndexOfVerse)
                        }
                        val _tmpType: Int
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                        _item = BibleVerseDetail(_tmpId,_tmpBookNo,_tmpBookNoAlias,_tmpChapterNo,_tmpVerseNo,_tmpVerse,_tmpType)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Alias lookup in nlt, paired with kind 13.
            14 -> {
                val book_no = argument
                val connection = p1 as SqlConnection
                val _sql = "select book_no_alias from nlt where book_no = ? limit 1"
                val _stmt = connection.prepare(_sql)
                try {
                    var _argIndex = 1
                    if (book_no == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindString(_argIndex, book_no)
                    }
                    // The alias comes from the first row matching book_no exactly, or null.
                    val _result: String?
                    if (_stmt.step()) {
                        val _tmpResult: String?
                        if (_stmt.isNull(0)) {
                            _tmpResult = null
                        } else {
                            _tmpResult = _stmt.getString(0)
                        }
                        _result = _tmpResult
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Alias lookup in nvi, paired with the search under kind 16.
            15 -> {
                val book_no = argument
                val connection = p1 as SqlConnection
                val _sql = "select book_no_alias from nvi where book_no = ? limit 1"
                val _stmt = connection.prepare(_sql)
                try {
                    var _argIndex = 1
                    if (book_no == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindString(_argIndex, book_no)
                    }
                    // The same first-row, null-on-miss rule as the other alias kinds applies here.
                    val _result: String?
                    if (_stmt.step()) {
                        val _tmpResult: String?
                        if (_stmt.isNull(0)) {
                            _tmpResult = null
                        } else {
                            _tmpResult = _stmt.getString(0)
                        }
                        _result = _tmpResult
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Substring search of the nvi table, the last of the eight search kinds.
            16 -> {
                val book_no = argument
                val connection = p1 as SqlConnection
                val _sql = "select * from nvi where verse like '%' || ? || '%'"
                val _stmt = connection.prepare(_sql)
                try {
                    var _argIndex = 1
                    _stmt.bindString(_argIndex, book_no)
                    val _columnIndexOfId = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookNo = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "book_no")
                    val _columnIndexOfBookNoAlias = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "book_no_alias")
                    val _columnIndexOfChapterNo = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "chapter_no")
                    val _columnIndexOfVerseNo = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "verse_no")
                    val _columnIndexOfVerse = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "verse")
                    val _columnIndexOfType = AppUtilityHelpers.getColumnIndexOrThrow(_stmt, "type")
                    // The same seven-column mapping as kind 1 fills each BibleVerseDetail from an
                    // nvi row.
                    val _result = ArrayList<BibleVerseDetail>()
                    while (_stmt.step()) {
                        val _item: BibleVerseDetail
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpBookNo: String?
                        if (_stmt.isNull(_columnIndexOfBookNo)) {
                            _tmpBookNo = null
                        } else {
                            _tmpBookNo = _stmt.getString(_columnIndexOfBookNo)
                        }
                        val _tmpBookNoAlias: String?
                        if (_stmt.isNull(_columnIndexOfBookNoAlias)) {
                            _tmpBookNoAlias = null
                        } else {
                            _tmpBookNoAlias = _stmt.getString(_columnIndexOfBookNoAlias)
                        }
                        val _tmpChapterNo: Int
                        _tmpChapterNo = _stmt.getLong(_columnIndexOfChapterNo).toInt()
                        val _tmpVerseNo: Int
                        _tmpVerseNo = _stmt.getLong(_columnIndexOfVerseNo).toInt()
                        val _tmpVerse: String?
                        if (_stmt.isNull(_columnIndexOfVerse)) {
                            _tmpVerse = null
                        } else {
                            _tmpVerse = _stmt.getString(_columnIndexOfVerse)
                        }
                        val _tmpType: Int
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                        _item = BibleVerseDetail(_tmpId,_tmpBookNo,_tmpBookNoAlias,_tmpChapterNo,_tmpVerseNo,_tmpVerse,_tmpType)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Kinds 17 to 25 act as predicates for filtering. p1 is cast to a model type and one
            // id field is compared with argument using ==, which calls equals and handles null, so
            // a null field yields false rather than throwing. Here the id comes from the
            // conversationId() method, while the later kinds read properties.
            17 -> return (p1 as ChatMessage).conversationId() == argument
            // Kinds 18 and 19 run the same comparison on ConversationInfo.conversationId, so
            // either kind gives the same result for the same p1.
            18 -> return (p1 as ConversationInfo).conversationId == argument
            19 -> return (p1 as ConversationInfo).conversationId == argument
            // Kind 20 compares p1 itself with argument. A null p1 throws at the cast instead of
            // comparing false.
            20 -> return (p1 as String) == argument
            // Matches a LantaRenTopUpOrder whose orderId equals argument.
            21 -> return (p1 as LantaRenTopUpOrder).orderId == argument
            // Kinds 22 and 23 both take a LineUpUser but test different fields: 22 compares
            // requestId and 23 compares userId.
            22 -> return (p1 as LineUpUser).requestId == argument
            23 -> return (p1 as LineUpUser).userId == argument
            // Kinds 24 and 25 test the same two fields on AudienceRequestLineUpViewState in the
            // opposite order: 24 compares userId and 25 compares requestId.
            24 -> return (p1 as AudienceRequestLineUpViewState).userId == argument
            25 -> return (p1 as AudienceRequestLineUpViewState).requestId == argument
            else -> {
                // Any kind outside 0 to 25, negative ones included, lands here. p1 must be an Int
                // or the cast throws, and the result is argument itself. Example: kind 26 invoked
                // with 7 returns argument, while kind 26 invoked with a String throws.
                p1 as Int
                return argument
            }
        }
    }
}
