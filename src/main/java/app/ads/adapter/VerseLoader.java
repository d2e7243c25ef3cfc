/*
 * Looks up one row matching a book, chapter and verse in one of eleven tables picked by
 * tableIndex, and turns it into a detail object, or returns null when nothing matches. The
 * constructor stores the four keys, and invoke takes the database handle as its only argument.
 * invoke prepares that table's query, binds bookNo, chapterNo and verseNo in that order, gets a
 * column index for each column name and builds the result from the current row. The statement is
 * closed in a finally block. Cases 0-7 share one column layout and build BibleVerseDetail; cases
 * 8, 9 and the default build highlight, note and bookmark details.
 */
package app.ads.adapter;

import app.bible.detail.BibleBookmarkDetail;
import app.bible.detail.BibleHighlightDetail;
import app.bible.detail.BibleNoteDetail;
import h4.u2bbufe73_2;
import ufe73u1427.u2bb_2;
import ufe73u1427.u2bd_2;

/**
 * Implements Kotlin's Function1, so an instance can be passed wherever a one-argument function is
 * expected. All fields are final and invoke does not change them, so the same instance can be
 * invoked again and will run the same lookup.
 */
public final class VerseLoader implements kotlin.jvm.functions.Function1 {

    /**
     * Bound as the second query parameter in every branch, through the local numBook.
     */
    public final int chapterNo;
    // Selects the table: 0-7 are translations, 8 highlights, 9 notes, anything else bookmarks.
    public final int tableIndex;
    /**
     * Bound as the first query parameter. It may be null: each branch then makes the separate ʼ
     * call on position 1 instead of calling ˏ with the string.
     */
    public final String bookNo;
    /**
     * Bound as the third query parameter in every branch, through the local id.
     */
    public final int verseNo;

    /**
     * The parameter order (chapterNo, verseNo, tableIndex, bookNo) differs from the field order.
     * For example, new VerseLoader(3, 16, 4, "43") sets chapterNo 3, verseNo 16, tableIndex 4 and
     * bookNo "43", and so queries the kjv table.
     */
    public VerseLoader(int chapterNo, int verseNo, int tableIndex, String bookNo) {
        this.tableIndex = tableIndex;
        this.bookNo = bookNo;
        this.chapterNo = chapterNo;
        this.verseNo = verseNo;
    }

    @Override
    public final Object invoke(Object p1) {
        // numBook holds chapterNo and id holds verseNo; whatever the names suggest, they are bound
        // at positions 2 and 3.
        int numBook = this.chapterNo;
        int id = this.verseNo;
        // Each case returns from inside its try block, so control never falls through to the next
        // case even though there is no break. The finally block still runs before the value
        // leaves.
        switch (this.tableIndex) {
            // Translation tables 0-7 all use snake_case column names and the same seven-column
            // mapping; only the table name in the SQL text differs.
            case 0:
                // The table name is part of the string literal, not a bound parameter, so each
                // table needs its own case and its own query text.
                u2bd_2 sqlStatement = ((u2bb_2) p1).ˏˏ("select * from acf where book_no = ? and chapter_no = ? and verse_no = ?");
                // The try starts right after the statement is prepared, so the finally closes it
                // even if binding or reading throws.
                try {
                    String str = this.bookNo;
                    // A null bookNo takes the separate ʼ call, so ˏ is only ever given a non-null
                    // string.
                    if (str == null) {
                        sqlStatement.ʼ(1);
                    } else {
                        sqlStatement.ˏ(1, str);
                    }
                    // The positions 1, 2 and 3 follow the order of the ? marks in the SQL: book,
                    // then chapter, then verse. Swapping them would match the wrong columns.
                    sqlStatement.ʻ(2, numBook);
                    sqlStatement.ʻ(3, id);
                    // Each column name is passed to ˉˉ, and the int it returns is the index later
                    // given to getLong, isNull and ʿʿ. These lookups run on every call, before the
                    // row check.
                    int columnIndexOrThrow = u2bbufe73_2.ˉˉ(sqlStatement, "id");
                    int columnIndexOrThrow2 = u2bbufe73_2.ˉˉ(sqlStatement, "book_no");
                    int columnIndexOrThrow3 = u2bbufe73_2.ˉˉ(sqlStatement, "book_no_alias");
                    int columnIndexOrThrow4 = u2bbufe73_2.ˉˉ(sqlStatement, "chapter_no");
                    int columnIndexOrThrow5 = u2bbufe73_2.ˉˉ(sqlStatement, "verse_no");
                    int columnIndexOrThrow6 = u2bbufe73_2.ˉˉ(sqlStatement, "verse");
                    int columnIndexOrThrow7 = u2bbufe73_2.ˉˉ(sqlStatement, "type");
                    // There is one check and no loop, so at most one object is built; any further
                    // matching rows are ignored.
                    if (sqlStatement.ˋˋ()) {
                        // The id is kept as a long. Text columns are checked with isNull first, so
                        // an SQL NULL becomes a Java null. Integer columns are read with getLong
                        // and narrowed to int, so a stored 2147483648 would come back as
                        // -2147483648.
                        return new BibleVerseDetail(sqlStatement.getLong(columnIndexOrThrow), sqlStatement.isNull(columnIndexOrThrow2) ? null : sqlStatement.ʿʿ(columnIndexOrThrow2), sqlStatement.isNull(columnIndexOrThrow3) ? null : sqlStatement.ʿʿ(columnIndexOrThrow3), (int) sqlStatement.getLong(columnIndexOrThrow4), (int) sqlStatement.getLong(columnIndexOrThrow5), sqlStatement.isNull(columnIndexOrThrow6) ? null : sqlStatement.ʿʿ(columnIndexOrThrow6), (int) sqlStatement.getLong(columnIndexOrThrow7));
                    }
                    // When no row matches, the result is null rather than an exception, and
                    // callers must handle that case.
                    return null;
                } finally {
                    // Runs on all three ways out of the block: the returned detail, the null
                    // return and any thrown exception.
                    sqlStatement.close();
                }
            // ara table; binding and mapping are the same as case 0.
            case 1:
                u2bd_2 sqlStatement2 = ((u2bb_2) p1).ˏˏ("select * from ara where book_no = ? and chapter_no = ? and verse_no = ?");
                try {
                    String str2 = this.bookNo;
                    if (str2 == null) {
                        sqlStatement2.ʼ(1);
                    } else {
                        sqlStatement2.ˏ(1, str2);
                    }
                    sqlStatement2.ʻ(2, numBook);
                    sqlStatement2.ʻ(3, id);
                    int columnIndexOrThrow8 = u2bbufe73_2.ˉˉ(sqlStatement2, "id");
                    int columnIndexOrThrow9 = u2bbufe73_2.ˉˉ(sqlStatement2, "book_no");
                    int columnIndexOrThrow10 = u2bbufe73_2.ˉˉ(sqlStatement2, "book_no_alias");
                    int columnIndexOrThrow11 = u2bbufe73_2.ˉˉ(sqlStatement2, "chapter_no");
                    int columnIndexOrThrow12 = u2bbufe73_2.ˉˉ(sqlStatement2, "verse_no");
                    int columnIndexOrThrow13 = u2bbufe73_2.ˉˉ(sqlStatement2, "verse");
                    int columnIndexOrThrow14 = u2bbufe73_2.ˉˉ(sqlStatement2, "type");
                    if (sqlStatement2.ˋˋ()) {
                        return new BibleVerseDetail(sqlStatement2.getLong(columnIndexOrThrow8), sqlStatement2.isNull(columnIndexOrThrow9) ? null : sqlStatement2.ʿʿ(columnIndexOrThrow9), sqlStatement2.isNull(columnIndexOrThrow10) ? null : sqlStatement2.ʿʿ(columnIndexOrThrow10), (int) sqlStatement2.getLong(columnIndexOrThrow11), (int) sqlStatement2.getLong(columnIndexOrThrow12), sqlStatement2.isNull(columnIndexOrThrow13) ? null : sqlStatement2.ʿʿ(columnIndexOrThrow13), (int) sqlStatement2.getLong(columnIndexOrThrow14));
                    }
                    return null;
                } finally {
                    sqlStatement2.close();
                }
            // esv table; same seven columns and the same constructor argument order as case 0.
            case 2:
                u2bd_2 sqlStatement3 = ((u2bb_2) p1).ˏˏ("select * from esv where book_no = ? and chapter_no = ? and verse_no = ?");
                try {
                    String str3 = this.bookNo;
                    if (str3 == null) {
                        sqlStatement3.ʼ(1);
                    } else {
                        sqlStatement3.ˏ(1, str3);
                    }
                    sqlStatement3.ʻ(2, numBook);
                    sqlStatement3.ʻ(3, id);
                    int columnIndexOrThrow15 = u2bbufe73_2.ˉˉ(sqlStatement3, "id");
                    int columnIndexOrThrow16 = u2bbufe73_2.ˉˉ(sqlStatement3, "book_no");
                    int columnIndexOrThrow17 = u2bbufe73_2.ˉˉ(sqlStatement3, "book_no_alias");
                    int columnIndexOrThrow18 = u2bbufe73_2.ˉˉ(sqlStatement3, "chapter_no");
                    int columnIndexOrThrow19 = u2bbufe73_2.ˉˉ(sqlStatement3, "verse_no");
                    int columnIndexOrThrow20 = u2bbufe73_2.ˉˉ(sqlStatement3, "verse");
                    int columnIndexOrThrow21 = u2bbufe73_2.ˉˉ(sqlStatement3, "type");
                    if (sqlStatement3.ˋˋ()) {
                        return new BibleVerseDetail(sqlStatement3.getLong(columnIndexOrThrow15), sqlStatement3.isNull(columnIndexOrThrow16) ? null : sqlStatement3.ʿʿ(columnIndexOrThrow16), sqlStatement3.isNull(columnIndexOrThrow17) ? null : sqlStatement3.ʿʿ(columnIndexOrThrow17), (int) sqlStatement3.getLong(columnIndexOrThrow18), (int) sqlStatement3.getLong(columnIndexOrThrow19), sqlStatement3.isNull(columnIndexOrThrow20) ? null : sqlStatement3.ʿʿ(columnIndexOrThrow20), (int) sqlStatement3.getLong(columnIndexOrThrow21));
                    }
                    return null;
                } finally {
                    sqlStatement3.close();
                }
            // hcsb table; only the table name differs from the other translation cases.
            case 3:
                u2bd_2 sqlStatement4 = ((u2bb_2) p1).ˏˏ("select * from hcsb where book_no = ? and chapter_no = ? and verse_no = ?");
                try {
                    String str4 = this.bookNo;
                    if (str4 == null) {
                        sqlStatement4.ʼ(1);
                    } else {
                        sqlStatement4.ˏ(1, str4);
                    }
                    sqlStatement4.ʻ(2, numBook);
                    sqlStatement4.ʻ(3, id);
                    int columnIndexOrThrow22 = u2bbufe73_2.ˉˉ(sqlStatement4, "id");
                    int columnIndexOrThrow23 = u2bbufe73_2.ˉˉ(sqlStatement4, "book_no");
                    int columnIndexOrThrow24 = u2bbufe73_2.ˉˉ(sqlStatement4, "book_no_alias");
                    int columnIndexOrThrow25 = u2bbufe73_2.ˉˉ(sqlStatement4, "chapter_no");
                    int columnIndexOrThrow26 = u2bbufe73_2.ˉˉ(sqlStatement4, "verse_no");
                    int columnIndexOrThrow27 = u2bbufe73_2.ˉˉ(sqlStatement4, "verse");
                    int columnIndexOrThrow28 = u2bbufe73_2.ˉˉ(sqlStatement4, "type");
                    if (sqlStatement4.ˋˋ()) {
                        return new BibleVerseDetail(sqlStatement4.getLong(columnIndexOrThrow22), sqlStatement4.isNull(columnIndexOrThrow23) ? null : sqlStatement4.ʿʿ(columnIndexOrThrow23), sqlStatement4.isNull(columnIndexOrThrow24) ? null : sqlStatement4.ʿʿ(columnIndexOrThrow24), (int) sqlStatement4.getLong(columnIndexOrThrow25), (int) sqlStatement4.getLong(columnIndexOrThrow26), sqlStatement4.isNull(columnIndexOrThrow27) ? null : sqlStatement4.ʿʿ(columnIndexOrThrow27), (int) sqlStatement4.getLong(columnIndexOrThrow28));
                    }
                    return null;
                } finally {
                    sqlStatement4.close();
                }
            // kjv table, chosen when tableIndex is 4, as in the constructor example.
            case 4:
                u2bd_2 sqlStatement5 = ((u2bb_2) p1).ˏˏ("select * from kjv where book_no = ? and chapter_no = ? and verse_no = ?");
                try {
                    String str5 = this.bookNo;
                    if (str5 == null) {
                        sqlStatement5.ʼ(1);
                    } else {
                        sqlStatement5.ˏ(1, str5);
                    }
                    sqlStatement5.ʻ(2, numBook);
                    sqlStatement5.ʻ(3, id);
                    int columnIndexOrThrow29 = u2bbufe73_2.ˉˉ(sqlStatement5, "id");
                    int columnIndexOrThrow30 = u2bbufe73_2.ˉˉ(sqlStatement5, "book_no");
                    int columnIndexOrThrow31 = u2bbufe73_2.ˉˉ(sqlStatement5, "book_no_alias");
                    int columnIndexOrThrow32 = u2bbufe73_2.ˉˉ(sqlStatement5, "chapter_no");
                    int columnIndexOrThrow33 = u2bbufe73_2.ˉˉ(sqlStatement5, "verse_no");
                    int columnIndexOrThrow34 = u2bbufe73_2.ˉˉ(sqlStatement5, "verse");
                    int columnIndexOrThrow35 = u2bbufe73_2.ˉˉ(sqlStatement5, "type");
                    if (sqlStatement5.ˋˋ()) {
                        return new BibleVerseDetail(sqlStatement5.getLong(columnIndexOrThrow29), sqlStatement5.isNull(columnIndexOrThrow30) ? null : sqlStatement5.ʿʿ(columnIndexOrThrow30), sqlStatement5.isNull(columnIndexOrThrow31) ? null : sqlStatement5.ʿʿ(columnIndexOrThrow31), (int) sqlStatement5.getLong(columnIndexOrThrow32), (int) sqlStatement5.getLong(columnIndexOrThrow33), sqlStatement5.isNull(columnIndexOrThrow34) ? null : sqlStatement5.ʿʿ(columnIndexOrThrow34), (int) sqlStatement5.getLong(columnIndexOrThrow35));
                    }
                    return null;
                } finally {
                    sqlStatement5.close();
                }
            // niv table; same query shape and result type as cases 0-4.
            case 5:
                u2bd_2 sqlStatement6 = ((u2bb_2) p1).ˏˏ("select * from niv where book_no = ? and chapter_no = ? and verse_no = ?");
                try {
                    String str6 = this.bookNo;
                    if (str6 == null) {
                        sqlStatement6.ʼ(1);
                    } else {
                        sqlStatement6.ˏ(1, str6);
                    }
                    sqlStatement6.ʻ(2, numBook);
                    sqlStatement6.ʻ(3, id);
                    int columnIndexOrThrow36 = u2bbufe73_2.ˉˉ(sqlStatement6, "id");
                    int columnIndexOrThrow37 = u2bbufe73_2.ˉˉ(sqlStatement6, "book_no");
                    int columnIndexOrThrow38 = u2bbufe73_2.ˉˉ(sqlStatement6, "book_no_alias");
                    int columnIndexOrThrow39 = u2bbufe73_2.ˉˉ(sqlStatement6, "chapter_no");
                    int columnIndexOrThrow40 = u2bbufe73_2.ˉˉ(sqlStatement6, "verse_no");
                    int columnIndexOrThrow41 = u2bbufe73_2.ˉˉ(sqlStatement6, "verse");
                    int columnIndexOrThrow42 = u2bbufe73_2.ˉˉ(sqlStatement6, "type");
                    if (sqlStatement6.ˋˋ()) {
                        return new BibleVerseDetail(sqlStatement6.getLong(columnIndexOrThrow36), sqlStatement6.isNull(columnIndexOrThrow37) ? null : sqlStatement6.ʿʿ(columnIndexOrThrow37), sqlStatement6.isNull(columnIndexOrThrow38) ? null : sqlStatement6.ʿʿ(columnIndexOrThrow38), (int) sqlStatement6.getLong(columnIndexOrThrow39), (int) sqlStatement6.getLong(columnIndexOrThrow40), sqlStatement6.isNull(columnIndexOrThrow41) ? null : sqlStatement6.ʿʿ(columnIndexOrThrow41), (int) sqlStatement6.getLong(columnIndexOrThrow42));
                    }
                    return null;
                } finally {
                    sqlStatement6.close();
                }
            // nlt table; same query shape and result type as the other translation cases.
            case 6:
                u2bd_2 sqlStatement7 = ((u2bb_2) p1).ˏˏ("select * from nlt where book_no = ? and chapter_no = ? and verse_no = ?");
                try {
                    String str7 = this.bookNo;
                    if (str7 == null) {
                        sqlStatement7.ʼ(1);
                    } else {
                        sqlStatement7.ˏ(1, str7);
                    }
                    sqlStatement7.ʻ(2, numBook);
                    sqlStatement7.ʻ(3, id);
                    int columnIndexOrThrow43 = u2bbufe73_2.ˉˉ(sqlStatement7, "id");
                    int columnIndexOrThrow44 = u2bbufe73_2.ˉˉ(sqlStatement7, "book_no");
                    int columnIndexOrThrow45 = u2bbufe73_2.ˉˉ(sqlStatement7, "book_no_alias");
                    int columnIndexOrThrow46 = u2bbufe73_2.ˉˉ(sqlStatement7, "chapter_no");
                    int columnIndexOrThrow47 = u2bbufe73_2.ˉˉ(sqlStatement7, "verse_no");
                    int columnIndexOrThrow48 = u2bbufe73_2.ˉˉ(sqlStatement7, "verse");
                    int columnIndexOrThrow49 = u2bbufe73_2.ˉˉ(sqlStatement7, "type");
                    if (sqlStatement7.ˋˋ()) {
                        return new BibleVerseDetail(sqlStatement7.getLong(columnIndexOrThrow43), sqlStatement7.isNull(columnIndexOrThrow44) ? null : sqlStatement7.ʿʿ(columnIndexOrThrow44), sqlStatement7.isNull(columnIndexOrThrow45) ? null : sqlStatement7.ʿʿ(columnIndexOrThrow45), (int) sqlStatement7.getLong(columnIndexOrThrow46), (int) sqlStatement7.getLong(columnIndexOrThrow47), sqlStatement7.isNull(columnIndexOrThrow48) ? null : sqlStatement7.ʿʿ(columnIndexOrThrow48), (int) sqlStatement7.getLong(columnIndexOrThrow49));
                    }
                    return null;
                } finally {
                    sqlStatement7.close();
                }
            // nvi table, the last translation case; a tableIndex of 8 or more falls to the
            // user-data tables below.
            case 7:
                u2bd_2 sqlStatement8 = ((u2bb_2) p1).ˏˏ("select * from nvi where book_no = ? and chapter_no = ? and verse_no = ?");
                try {
                    String str8 = this.bookNo;
                    if (str8 == null) {
                        sqlStatement8.ʼ(1);
                    } else {
                        sqlStatement8.ˏ(1, str8);
                    }
                    sqlStatement8.ʻ(2, numBook);
                    sqlStatement8.ʻ(3, id);
                    int columnIndexOrThrow50 = u2bbufe73_2.ˉˉ(sqlStatement8, "id");
                    int columnIndexOrThrow51 = u2bbufe73_2.ˉˉ(sqlStatement8, "book_no");
                    int columnIndexOrThrow52 = u2bbufe73_2.ˉˉ(sqlStatement8, "book_no_alias");
                    int columnIndexOrThrow53 = u2bbufe73_2.ˉˉ(sqlStatement8, "chapter_no");
                    int columnIndexOrThrow54 = u2bbufe73_2.ˉˉ(sqlStatement8, "verse_no");
                    int columnIndexOrThrow55 = u2bbufe73_2.ˉˉ(sqlStatement8, "verse");
                    int columnIndexOrThrow56 = u2bbufe73_2.ˉˉ(sqlStatement8, "type");
                    if (sqlStatement8.ˋˋ()) {
                        return new BibleVerseDetail(sqlStatement8.getLong(columnIndexOrThrow50), sqlStatement8.isNull(columnIndexOrThrow51) ? null : sqlStatement8.ʿʿ(columnIndexOrThrow51), sqlStatement8.isNull(columnIndexOrThrow52) ? null : sqlStatement8.ʿʿ(columnIndexOrThrow52), (int) sqlStatement8.getLong(columnIndexOrThrow53), (int) sqlStatement8.getLong(columnIndexOrThrow54), sqlStatement8.isNull(columnIndexOrThrow55) ? null : sqlStatement8.ʿʿ(columnIndexOrThrow55), (int) sqlStatement8.getLong(columnIndexOrThrow56));
                    }
                    return null;
                } finally {
                    sqlStatement8.close();
                }
            // The user-data tables use camelCase column names (bookNo, chapterNo, verseNo), unlike
            // the snake_case translation tables, so their query text and column names cannot be
            // shared with cases 0-7.
            case 8:
                u2bd_2 sqlStatement9 = ((u2bb_2) p1).ˏˏ("select * from bibleHighlightTable where bookNo = ? and chapterNo = ? and verseNo = ?");
                try {
                    String str9 = this.bookNo;
                    if (str9 == null) {
                        sqlStatement9.ʼ(1);
                    } else {
                        sqlStatement9.ˏ(1, str9);
                    }
                    sqlStatement9.ʻ(2, numBook);
                    sqlStatement9.ʻ(3, id);
                    int columnIndexOrThrow57 = u2bbufe73_2.ˉˉ(sqlStatement9, "bookNo");
                    int columnIndexOrThrow58 = u2bbufe73_2.ˉˉ(sqlStatement9, "chapterNo");
                    int columnIndexOrThrow59 = u2bbufe73_2.ˉˉ(sqlStatement9, "verseNo");
                    // highlightColor is read as text and timestamp as a long; the highlight table
                    // has no id column here.
                    int columnIndexOrThrow60 = u2bbufe73_2.ˉˉ(sqlStatement9, "highlightColor");
                    int columnIndexOrThrow61 = u2bbufe73_2.ˉˉ(sqlStatement9, "timestamp");
                    if (sqlStatement9.ˋˋ()) {
                        // The arguments do not follow the column order: chapterNo comes first,
                        // then bookNo, verseNo, highlightColor and timestamp. Keep this order when
                        // editing, because chapterNo and verseNo are both ints and a swap would
                        // still compile.
                        return new BibleHighlightDetail((int) sqlStatement9.getLong(columnIndexOrThrow58), sqlStatement9.isNull(columnIndexOrThrow57) ? null : sqlStatement9.ʿʿ(columnIndexOrThrow57), (int) sqlStatement9.getLong(columnIndexOrThrow59), sqlStatement9.isNull(columnIndexOrThrow60) ? null : sqlStatement9.ʿʿ(columnIndexOrThrow60), sqlStatement9.getLong(columnIndexOrThrow61));
                    }
                    return null;
                } finally {
                    sqlStatement9.close();
                }
            // The note table has a verseNos text column alongside the single verseNo that the
            // query filters on.
            case 9:
                u2bd_2 sqlStatement10 = ((u2bb_2) p1).ˏˏ("select * from bibleNoteTable where bookNo = ? and chapterNo = ? and verseNo = ?");
                try {
                    String str10 = this.bookNo;
                    if (str10 == null) {
                        sqlStatement10.ʼ(1);
                    } else {
                        sqlStatement10.ˏ(1, str10);
                    }
                    sqlStatement10.ʻ(2, numBook);
                    sqlStatement10.ʻ(3, id);
                    // Six names are looked up here: the key columns, verseNos, noteContent and
                    // timestamp.
                    int columnIndexOrThrow62 = u2bbufe73_2.ˉˉ(sqlStatement10, "bookNo");
                    int columnIndexOrThrow63 = u2bbufe73_2.ˉˉ(sqlStatement10, "chapterNo");
                    int columnIndexOrThrow64 = u2bbufe73_2.ˉˉ(sqlStatement10, "verseNo");
                    int columnIndexOrThrow65 = u2bbufe73_2.ˉˉ(sqlStatement10, "verseNos");
                    int columnIndexOrThrow66 = u2bbufe73_2.ˉˉ(sqlStatement10, "noteContent");
                    int columnIndexOrThrow67 = u2bbufe73_2.ˉˉ(sqlStatement10, "timestamp");
                    if (sqlStatement10.ˋˋ()) {
                        // The arguments start with timestamp, followed by chapterNo, verseNo,
                        // bookNo, verseNos and noteContent. Only the three text values are
                        // null-checked, while timestamp and the two ints are read directly.
                        return new BibleNoteDetail(sqlStatement10.getLong(columnIndexOrThrow67), (int) sqlStatement10.getLong(columnIndexOrThrow63), (int) sqlStatement10.getLong(columnIndexOrThrow64), sqlStatement10.isNull(columnIndexOrThrow62) ? null : sqlStatement10.ʿʿ(columnIndexOrThrow62), sqlStatement10.isNull(columnIndexOrThrow65) ? null : sqlStatement10.ʿʿ(columnIndexOrThrow65), sqlStatement10.isNull(columnIndexOrThrow66) ? null : sqlStatement10.ʿʿ(columnIndexOrThrow66));
                    }
                    return null;
                } finally {
                    sqlStatement10.close();
                }
            // The bookmark table is reached for every tableIndex not matched above, for example 10
            // or -1.
            default:
                u2bd_2 sqlStatement11 = ((u2bb_2) p1).ˏˏ("select * from bibleBookmarkTable where bookNo = ? and chapterNo = ? and verseNo = ?");
                try {
                    String str11 = this.bookNo;
                    if (str11 == null) {
                        sqlStatement11.ʼ(1);
                    } else {
                        sqlStatement11.ˏ(1, str11);
                    }
                    sqlStatement11.ʻ(2, numBook);
                    sqlStatement11.ʻ(3, id);
                    // The bookmark columns are the note table's columns without noteContent: key
                    // columns, verseNos and timestamp.
                    int columnIndexOrThrow68 = u2bbufe73_2.ˉˉ(sqlStatement11, "bookNo");
                    int columnIndexOrThrow69 = u2bbufe73_2.ˉˉ(sqlStatement11, "chapterNo");
                    int columnIndexOrThrow70 = u2bbufe73_2.ˉˉ(sqlStatement11, "verseNo");
                    int columnIndexOrThrow71 = u2bbufe73_2.ˉˉ(sqlStatement11, "verseNos");
                    int columnIndexOrThrow72 = u2bbufe73_2.ˉˉ(sqlStatement11, "timestamp");
                    if (sqlStatement11.ˋˋ()) {
                        // The arguments run chapterNo, bookNo, verseNo, verseNos, then timestamp
                        // as a long. This is the same leading order as the highlight case, with
                        // verseNos where highlightColor sits there.
                        return new BibleBookmarkDetail((int) sqlStatement11.getLong(columnIndexOrThrow69), sqlStatement11.isNull(columnIndexOrThrow68) ? null : sqlStatement11.ʿʿ(columnIndexOrThrow68), (int) sqlStatement11.getLong(columnIndexOrThrow70), sqlStatement11.isNull(columnIndexOrThrow71) ? null : sqlStatement11.ʿʿ(columnIndexOrThrow71), sqlStatement11.getLong(columnIndexOrThrow72));
                    }
                    return null;
                } finally {
                    // Closes the bookmark statement on every way out of the block, the same as
                    // every other branch.
                    sqlStatement11.close();
                }
        }
    }
}
