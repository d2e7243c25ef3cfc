/*
 * Runs one of several fixed SQL reads, or one text edit, chosen by classId each time invoke is
 * called through the Kotlin Function1 interface. Cases 0 to 23 query eight tables (acf, ara, esv,
 * hcsb, kjv, niv, nlt, nvi) in three ways each: the distinct verse numbers of one chapter, every
 * row of one chapter mapped to BibleVerseDetail, or a substring search on the verse column within
 * one type. Case 24 reads a single BibleChapterReadDetail from bibleChapterReadTable, and any
 * other classId writes text into a u2c6_2 and places a cursor. The three final fields are set once
 * by a constructor and read by every branch, with number and text taking different roles per
 * branch. Each statement is closed in a finally block, and any Throwable is rethrown unchanged
 * through sneakyThrow.
 */
package app.ads.adapter;

import android.support.v4.media.session.u2bc;

import app.bible.detail.BibleChapterReadDetail;

import h4.u2bbufe73_2;


import u2d1u2071.u2c6_2;

import app.range.TextRangePacker;
import app.range.BoxedTextRange;

import ufe73u1427.u2bb_2;
import ufe73u1427.u2bd_2;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * Implements the raw Function1, so invoke takes and returns Object. For classId 0 to 24 the
 * argument is cast to u2bb_2, and for any other value it is cast to u2c6_2. A wrong argument type
 * fails with ClassCastException, which the catch in invoke rethrows unchanged.
 */
public final class BibleVerseQuery implements kotlin.jvm.functions.Function1 {
    // Selects which query invoke runs
    public final int classId;
    /**
     * Holds the chapter number for the verse-number, chapter and read-state branches, the type
     * value for the search branches, and the cursor offset for the text-edit branch.
     */
    public final int number;
    /**
     * Holds the book_no value for chapter lookups, the substring for the search branches, and the
     * inserted string for the text edit. The book lookups test it for null before use; the
     * text-edit branch calls text.length() when number is zero or negative, so it must be non-null
     * there.
     */
    public final String text;

    /**
     * Takes number before text. The second constructor takes them in the other order and fills the
     * same three fields, so either one can build any branch.
     */
    public BibleVerseQuery(int number, String text, int classId) {
        this.classId = classId;
        this.number = number;
        this.text = text;
    }

    /**
     * Collects every kjv row for the book in text and the chapter in number as BibleVerseDetail
     * objects, in the order the result yields them; the SQL has no ORDER BY, so verse order is not
     * fixed by the query. Reached from case 14.
     */
    private final Object loadKjvChapter(u2bb_2 connection) throws Exception {
        int chapterNo = this.number;
        // Placeholders are numbered from 1: slot 1 is book_no and slot 2 is chapter_no, so the two
        // calls below use 1 and 2 in that order.
        u2bd_2 statement = connection.ˏˏ("select * from kjv where book_no = ? and chapter_no = ?");
        String bookNo = this.text;
        try {
            // A null bookNo takes this branch, a call on slot 1 that passes no value; a non-null
            // bookNo is passed with the index in the else branch.
            if (bookNo == null) {
                statement.ʼ(1);
            } else {
                statement.ˏ(1, bookNo);
            }
            statement.ʻ(2, chapterNo);
            // Each of these seven calls takes the statement and a column name; the seven results
            // are kept and reused as the read index for every row in the loop.
            int idIndex = u2bbufe73_2.ˉˉ(statement, "id");
            int bookNoIndex = u2bbufe73_2.ˉˉ(statement, "book_no");
            int bookNoAliasIndex = u2bbufe73_2.ˉˉ(statement, "book_no_alias");
            int chapterNoIndex = u2bbufe73_2.ˉˉ(statement, "chapter_no");
            int verseNoIndex = u2bbufe73_2.ˉˉ(statement, "verse_no");
            int verseIndex = u2bbufe73_2.ˉˉ(statement, "verse");
            int typeIndex = u2bbufe73_2.ˉˉ(statement, "type");
            ArrayList verses = new ArrayList();
            // Runs once per result row until the call returns false. Rows are neither filtered nor
            // deduplicated here, so every row the SQL returns becomes one list element.
            while (statement.ˋˋ()) {
                long id = statement.getLong(idIndex);
                // The nullable text columns are checked first and stored as null when empty of a
                // value; the numeric columns id, chapter_no, verse_no and type are read without
                // that check.
                String rowBookNo = statement.isNull(bookNoIndex) ? null : statement.ʿʿ(bookNoIndex);
                String rowBookNoAlias = statement.isNull(bookNoAliasIndex) ? null : statement.ʿʿ(bookNoAliasIndex);
                // Narrowing the long to int keeps only its low 32 bits, so a stored 4294967297
                // would read as 1; ordinary chapter and verse numbers are unaffected.
                int rowChapterNo = (int) statement.getLong(chapterNoIndex);
                int verseNo = (int) statement.getLong(verseNoIndex);
                String verse = statement.isNull(verseIndex) ? null : statement.ʿʿ(verseIndex);
                // Arguments go in the order id, book_no, book_no_alias, chapter_no, verse_no,
                // verse, type; the last one is read and narrowed inline.
                verses.add(new BibleVerseDetail(id, rowBookNo, rowBookNoAlias, rowChapterNo, verseNo, verse, (int) statement.getLong(typeIndex)));
            }
            // No matching rows gives an empty ArrayList, never null.
            return verses;
        } finally {
            // Runs on normal return and on any exception, so the list is fully built before the
            // statement is closed and handed back afterwards.
            statement.close();
        }
    }

    /**
     * Lists the distinct verse numbers of one niv chapter in ascending order: rows with verse_no
     * 3, 1, 3, 2 give [1, 2, 3]. Reached from case 15.
     */
    private final Object loadNivVerseNumbers(u2bb_2 connection) throws Exception {
        int chapterNo = this.number;
        u2bd_2 statement = connection.ˏˏ("select distinct verse_no from niv where book_no = ? and chapter_no = ? order by verse_no asc");
        String bookNo = this.text;
        try {
            if (bookNo == null) {
                statement.ʼ(1);
            } else {
                statement.ˏ(1, bookNo);
            }
            statement.ʻ(2, chapterNo);
            ArrayList verseNumbers = new ArrayList();
            while (statement.ˋˋ()) {
                // The SQL selects a single column, so index 0 is verse_no. A null column becomes a
                // null list element; DISTINCT treats nulls as one value, so at most one null
                // appears.
                verseNumbers.add(statement.isNull(0) ? null : Integer.valueOf((int) statement.getLong(0)));
            }
            // The list holds Integer values and possibly one null, returned as Object.
            return verseNumbers;
        } finally {
            statement.close();
        }
    }

    /**
     * Finds niv rows whose type equals number and whose verse contains text anywhere: text "love"
     * yields the pattern %love%. Rows from any book and chapter can match. Reached from case 16.
     */
    private final Object searchNivVerses(u2bb_2 connection) throws Exception {
        int type = this.number;
        String query = this.text;
        // The pattern is built inside SQL by concatenation, so text is bound as a value and never
        // spliced into the statement string; a % or _ inside text still acts as a LIKE wildcard.
        u2bd_2 statement = connection.ˏˏ("select * from niv where type = ? and verse like '%' || ? || '%'");
        try {
            // The int goes into slot 1 and the string into slot 2, the reverse of the chapter
            // queries, following the placeholder order of this SQL.
            statement.ʻ(1, type);
            statement.ˏ(2, query);
            int idIndex = u2bbufe73_2.ˉˉ(statement, "id");
            int bookNoIndex = u2bbufe73_2.ˉˉ(statement, "book_no");
            int bookNoAliasIndex = u2bbufe73_2.ˉˉ(statement, "book_no_alias");
            int chapterNoIndex = u2bbufe73_2.ˉˉ(statement, "chapter_no");
            int verseNoIndex = u2bbufe73_2.ˉˉ(statement, "verse_no");
            int verseIndex = u2bbufe73_2.ˉˉ(statement, "verse");
            int typeIndex = u2bbufe73_2.ˉˉ(statement, "type");
            // Search results use the same seven-field BibleVerseDetail mapping as the chapter
            // reads, so both kinds of branch return lists of one element type.
            ArrayList verses = new ArrayList();
            while (statement.ˋˋ()) {
                long id = statement.getLong(idIndex);
                String rowBookNo = statement.isNull(bookNoIndex) ? null : statement.ʿʿ(bookNoIndex);
                String rowBookNoAlias = statement.isNull(bookNoAliasIndex) ? null : statement.ʿʿ(bookNoAliasIndex);
                int rowChapterNo = (int) statement.getLong(chapterNoIndex);
                int verseNo = (int) statement.getLong(verseNoIndex);
                String verse = statement.isNull(verseIndex) ? null : statement.ʿʿ(verseIndex);
                verses.add(new BibleVerseDetail(id, rowBookNo, rowBookNoAlias, rowChapterNo, verseNo, verse, (int) statement.getLong(typeIndex)));
            }
            return verses;
        } finally {
            statement.close();
        }
    }

    /**
     * Same row mapping as loadKjvChapter, against the niv table; reached from case 17.
     */
    private final Object loadNivChapter(u2bb_2 connection) throws Exception {
        int chapterNo = this.number;
        u2bd_2 statement = connection.ˏˏ("select * from niv where book_no = ? and chapter_no = ?");
        String bookNo = this.text;
        try {
            if (bookNo == null) {
                statement.ʼ(1);
            } else {
                statement.ˏ(1, bookNo);
            }
            statement.ʻ(2, chapterNo);
            int idIndex = u2bbufe73_2.ˉˉ(statement, "id");
            int bookNoIndex = u2bbufe73_2.ˉˉ(statement, "book_no");
            int bookNoAliasIndex = u2bbufe73_2.ˉˉ(statement, "book_no_alias");
            int chapterNoIndex = u2bbufe73_2.ˉˉ(statement, "chapter_no");
            int verseNoIndex = u2bbufe73_2.ˉˉ(statement, "verse_no");
            int verseIndex = u2bbufe73_2.ˉˉ(statement, "verse");
            int typeIndex = u2bbufe73_2.ˉˉ(statement, "type");
            ArrayList verses = new ArrayList();
            while (statement.ˋˋ()) {
                long id = statement.getLong(idIndex);
                String rowBookNo = statement.isNull(bookNoIndex) ? null : statement.ʿʿ(bookNoIndex);
                String rowBookNoAlias = statement.isNull(bookNoAliasIndex) ? null : statement.ʿʿ(bookNoAliasIndex);
                int rowChapterNo = (int) statement.getLong(chapterNoIndex);
                int verseNo = (int) statement.getLong(verseNoIndex);
                String verse = statement.isNull(verseIndex) ? null : statement.ʿʿ(verseIndex);
                verses.add(new BibleVerseDetail(id, rowBookNo, rowBookNoAlias, rowChapterNo, verseNo, verse, (int) statement.getLong(typeIndex)));
            }
            return verses;
        } finally {
            statement.close();
        }
    }

    /**
     * nlt counterpart of loadNivVerseNumbers, giving ascending distinct verse numbers; reached
     * from case 18.
     */
    private final Object loadNltVerseNumbers(u2bb_2 connection) throws Exception {
        int chapterNo = this.number;
        u2bd_2 statement = connection.ˏˏ("select distinct verse_no from nlt where book_no = ? and chapter_no = ? order by verse_no asc");
        String bookNo = this.text;
        try {
            if (bookNo == null) {
                statement.ʼ(1);
            } else {
                statement.ˏ(1, bookNo);
            }
            // Chapter is bound to slot 2 after the book test, exactly as in the other verse-number
            // reads.
            statement.ʻ(2, chapterNo);
            ArrayList verseNumbers = new ArrayList();
            while (statement.ˋˋ()) {
                verseNumbers.add(statement.isNull(0) ? null : Integer.valueOf((int) statement.getLong(0)));
            }
            return verseNumbers;
        } finally {
            statement.close();
        }
    }

    /**
     * nlt counterpart of searchNivVerses, reached from case 19; number is used as the type here,
     * not as a chapter.
     */
    private final Object searchNltVerses(u2bb_2 connection) throws Exception {
        int type = this.number;
        String query = this.text;
        u2bd_2 statement = connection.ˏˏ("select * from nlt where type = ? and verse like '%' || ? || '%'");
        try {
            statement.ʻ(1, type);
            // query is passed to slot 2 without the null test the book-number reads apply.
            statement.ˏ(2, query);
            int idIndex = u2bbufe73_2.ˉˉ(statement, "id");
            int bookNoIndex = u2bbufe73_2.ˉˉ(statement, "book_no");
            int bookNoAliasIndex = u2bbufe73_2.ˉˉ(statement, "book_no_alias");
            int chapterNoIndex = u2bbufe73_2.ˉˉ(statement, "chapter_no");
            int verseNoIndex = u2bbufe73_2.ˉˉ(statement, "verse_no");
            int verseIndex = u2bbufe73_2.ˉˉ(statement, "verse");
            int typeIndex = u2bbufe73_2.ˉˉ(statement, "type");
            ArrayList verses = new ArrayList();
            while (statement.ˋˋ()) {
                long id = statement.getLong(idIndex);
                String rowBookNo = statement.isNull(bookNoIndex) ? null : statement.ʿʿ(bookNoIndex);
                String rowBookNoAlias = statement.isNull(bookNoAliasIndex) ? null : statement.ʿʿ(bookNoAliasIndex);
                int rowChapterNo = (int) statement.getLong(chapterNoIndex);
                int verseNo = (int) statement.getLong(verseNoIndex);
                String verse = statement.isNull(verseIndex) ? null : statement.ʿʿ(verseIndex);
                verses.add(new BibleVerseDetail(id, rowBookNo, rowBookNoAlias, rowChapterNo, verseNo, verse, (int) statement.getLong(typeIndex)));
            }
            return verses;
        } finally {
            statement.close();
        }
    }

    /**
     * nlt counterpart of loadNivChapter, reached from case 20.
     */
    private final Object loadNltChapter(u2bb_2 connection) throws Exception {
        int chapterNo = this.number;
        u2bd_2 statement = connection.ˏˏ("select * from nlt where book_no = ? and chapter_no = ?");
        String bookNo = this.text;
        try {
            if (bookNo == null) {
                statement.ʼ(1);
            } else {
                statement.ˏ(1, bookNo);
            }
            statement.ʻ(2, chapterNo);
            int idIndex = u2bbufe73_2.ˉˉ(statement, "id");
            int bookNoIndex = u2bbufe73_2.ˉˉ(statement, "book_no");
            int bookNoAliasIndex = u2bbufe73_2.ˉˉ(statement, "book_no_alias");
            int chapterNoIndex = u2bbufe73_2.ˉˉ(statement, "chapter_no");
            int verseNoIndex = u2bbufe73_2.ˉˉ(statement, "verse_no");
            int verseIndex = u2bbufe73_2.ˉˉ(statement, "verse");
            int typeIndex = u2bbufe73_2.ˉˉ(statement, "type");
            ArrayList verses = new ArrayList();
            while (statement.ˋˋ()) {
                long id = statement.getLong(idIndex);
                String rowBookNo = statement.isNull(bookNoIndex) ? null : statement.ʿʿ(bookNoIndex);
                String rowBookNoAlias = statement.isNull(bookNoAliasIndex) ? null : statement.ʿʿ(bookNoAliasIndex);
                int rowChapterNo = (int) statement.getLong(chapterNoIndex);
                int verseNo = (int) statement.getLong(verseNoIndex);
                String verse = statement.isNull(verseIndex) ? null : statement.ʿʿ(verseIndex);
                verses.add(new BibleVerseDetail(id, rowBookNo, rowBookNoAlias, rowChapterNo, verseNo, verse, (int) statement.getLong(typeIndex)));
            }
            return verses;
        } finally {
            statement.close();
        }
    }

    /**
     * nvi counterpart of loadNivVerseNumbers, reached from case 21.
     */
    private final Object loadNviVerseNumbers(u2bb_2 connection) throws Exception {
        int chapterNo = this.number;
        u2bd_2 statement = connection.ˏˏ("select distinct verse_no from nvi where book_no = ? and chapter_no = ? order by verse_no asc");
        String bookNo = this.text;
        try {
            if (bookNo == null) {
                statement.ʼ(1);
            } else {
                statement.ˏ(1, bookNo);
            }
            statement.ʻ(2, chapterNo);
            ArrayList verseNumbers = new ArrayList();
            while (statement.ˋˋ()) {
                verseNumbers.add(statement.isNull(0) ? null : Integer.valueOf((int) statement.getLong(0)));
            }
            return verseNumbers;
        } finally {
            statement.close();
        }
    }

    /**
     * nvi counterpart of searchNivVerses, reached from case 22.
     */
    private final Object searchNviVerses(u2bb_2 connection) throws Exception {
        int type = this.number;
        String query = this.text;
        u2bd_2 statement = connection.ˏˏ("select * from nvi where type = ? and verse like '%' || ? || '%'");
        try {
            statement.ʻ(1, type);
            statement.ˏ(2, query);
            int idIndex = u2bbufe73_2.ˉˉ(statement, "id");
            int bookNoIndex = u2bbufe73_2.ˉˉ(statement, "book_no");
            int bookNoAliasIndex = u2bbufe73_2.ˉˉ(statement, "book_no_alias");
            int chapterNoIndex = u2bbufe73_2.ˉˉ(statement, "chapter_no");
            int verseNoIndex = u2bbufe73_2.ˉˉ(statement, "verse_no");
            int verseIndex = u2bbufe73_2.ˉˉ(statement, "verse");
            int typeIndex = u2bbufe73_2.ˉˉ(statement, "type");
            ArrayList verses = new ArrayList();
            while (statement.ˋˋ()) {
                long id = statement.getLong(idIndex);
                String rowBookNo = statement.isNull(bookNoIndex) ? null : statement.ʿʿ(bookNoIndex);
                String rowBookNoAlias = statement.isNull(bookNoAliasIndex) ? null : statement.ʿʿ(bookNoAliasIndex);
                int rowChapterNo = (int) statement.getLong(chapterNoIndex);
                int verseNo = (int) statement.getLong(verseNoIndex);
                String verse = statement.isNull(verseIndex) ? null : statement.ʿʿ(verseIndex);
                verses.add(new BibleVerseDetail(id, rowBookNo, rowBookNoAlias, rowChapterNo, verseNo, verse, (int) statement.getLong(typeIndex)));
            }
            return verses;
        } finally {
            statement.close();
        }
    }

    /**
     * nvi counterpart of loadNivChapter, reached from case 23.
     */
    private final Object loadNviChapter(u2bb_2 connection) throws Exception {
        int chapterNo = this.number;
        u2bd_2 statement = connection.ˏˏ("select * from nvi where book_no = ? and chapter_no = ?");
        String bookNo = this.text;
        try {
            if (bookNo == null) {
                statement.ʼ(1);
            } else {
                statement.ˏ(1, bookNo);
            }
            statement.ʻ(2, chapterNo);
            int idIndex = u2bbufe73_2.ˉˉ(statement, "id");
            int bookNoIndex = u2bbufe73_2.ˉˉ(statement, "book_no");
            int bookNoAliasIndex = u2bbufe73_2.ˉˉ(statement, "book_no_alias");
            int chapterNoIndex = u2bbufe73_2.ˉˉ(statement, "chapter_no");
            int verseNoIndex = u2bbufe73_2.ˉˉ(statement, "verse_no");
            int verseIndex = u2bbufe73_2.ˉˉ(statement, "verse");
            int typeIndex = u2bbufe73_2.ˉˉ(statement, "type");
            ArrayList verses = new ArrayList();
            while (statement.ˋˋ()) {
                long id = statement.getLong(idIndex);
                String rowBookNo = statement.isNull(bookNoIndex) ? null : statement.ʿʿ(bookNoIndex);
                String rowBookNoAlias = statement.isNull(bookNoAliasIndex) ? null : statement.ʿʿ(bookNoAliasIndex);
                int rowChapterNo = (int) statement.getLong(chapterNoIndex);
                int verseNo = (int) statement.getLong(verseNoIndex);
                String verse = statement.isNull(verseIndex) ? null : statement.ʿʿ(verseIndex);
                verses.add(new BibleVerseDetail(id, rowBookNo, rowBookNoAlias, rowChapterNo, verseNo, verse, (int) statement.getLong(typeIndex)));
            }
            return verses;
        } finally {
            statement.close();
        }
    }

    // Returns the first matching read record, or null when there is none
    private final Object getChapterReadState(u2bb_2 connection) throws Exception {
        int chapterNo = this.number;
        // This table uses camelCase column names (bookNo, chapterNo, timestamp), unlike the
        // snake_case columns of the verse tables, and the lookups below use those names.
        u2bd_2 statement = connection.ˏˏ("select * from bibleChapterReadTable where bookNo = ? and chapterNo = ?");
        String bookNo = this.text;
        try {
            if (bookNo == null) {
                statement.ʼ(1);
            } else {
                statement.ˏ(1, bookNo);
            }
            statement.ʻ(2, chapterNo);
            int bookNoIndex = u2bbufe73_2.ˉˉ(statement, "bookNo");
            int chapterNoIndex = u2bbufe73_2.ˉˉ(statement, "chapterNo");
            int timestampIndex = u2bbufe73_2.ˉˉ(statement, "timestamp");
            Object chapterRead = null;
            // An if, not a while, so at most one row is read. The SQL has no ORDER BY, so when
            // several rows match, which one arrives first is not fixed by the query.
            if (statement.ˋˋ()) {
                String rowBookNo = statement.isNull(bookNoIndex) ? null : statement.ʿʿ(bookNoIndex);
                int rowChapterNo = (int) statement.getLong(chapterNoIndex);
                // timestamp stays a full long, without the int narrowing applied to chapterNo.
                long timestamp = statement.getLong(timestampIndex);
                chapterRead = new BibleChapterReadDetail(rowBookNo, rowChapterNo, timestamp);
            }
            return chapterRead;
        } finally {
            statement.close();
        }
    }

    /**
     * Every case returns from inside the switch, so control never falls from one case into the
     * next. Cases 0 to 13 are written inline, and 14 to 24 pass obj, cast to u2bb_2, to the
     * private methods.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The try wraps the whole switch so that the checked exceptions declared by the private
        // methods, which Function1.invoke cannot declare, are caught and passed to sneakyThrow.
        try {
            // The three query kinds do not follow one order per table: acf, hcsb, kjv, niv, nlt
            // and nvi run verse numbers, search, chapter, while ara and esv run verse numbers,
            // chapter, search. Check each case number rather than assuming a fixed stride of
            // three.
            switch (this.classId) {
                case 0: {
                    // Case 0: distinct verse numbers of one acf chapter, with number as the
                    // chapter and text as the book.
                    int chapterNo = this.number;
                    // The statement is created before the try, so if creating it throws, the
                    // finally is skipped and the outer catch receives the error directly.
                    u2bd_2 statement = ((u2bb_2) obj).ˏˏ("select distinct verse_no from acf where book_no = ? and chapter_no = ? order by verse_no asc");
                    try {
                        String bookNo = this.text;
                        if (bookNo == null) {
                            statement.ʼ(1);
                        } else {
                            statement.ˏ(1, bookNo);
                        }
                        statement.ʻ(2, chapterNo);
                        ArrayList verseNumbers = new ArrayList();
                        while (statement.ˋˋ()) {
                            verseNumbers.add(statement.isNull(0) ? null : Integer.valueOf((int) statement.getLong(0)));
                        }
                        return verseNumbers;
                    } finally {
                        statement.close();
                    }
                }
                // Case 1: substring search in acf, with number as the type and text as the
                // substring.
                case 1: {
                    int type = this.number;
                    String query = this.text;
                    // A blank substring gives the pattern %%, which matches every non-null verse
                    // of that type.
                    u2bd_2 statement = ((u2bb_2) obj).ˏˏ("select * from acf where type = ? and verse like '%' || ? || '%'");
                    try {
                        statement.ʻ(1, type);
                        statement.ˏ(2, query);
                        int idIndex = u2bbufe73_2.ˉˉ(statement, "id");
                        int bookNoIndex = u2bbufe73_2.ˉˉ(statement, "book_no");
                        int bookNoAliasIndex = u2bbufe73_2.ˉˉ(statement, "book_no_alias");
                        int chapterNoIndex = u2bbufe73_2.ˉˉ(statement, "chapter_no");
                        int verseNoIndex = u2bbufe73_2.ˉˉ(statement, "verse_no");
                        int verseIndex = u2bbufe73_2.ˉˉ(statement, "verse");
                        int typeIndex = u2bbufe73_2.ˉˉ(statement, "type");
                        ArrayList verses = new ArrayList();
                        while (statement.ˋˋ()) {
                            long id = statement.getLong(idIndex);
                            String rowBookNo = statement.isNull(bookNoIndex) ? null : statement.ʿʿ(bookNoIndex);
                            String rowBookNoAlias = statement.isNull(bookNoAliasIndex) ? null : statement.ʿʿ(bookNoAliasIndex);
                            int rowChapterNo = (int) statement.getLong(chapterNoIndex);
                            int verseNo = (int) statement.getLong(verseNoIndex);
                            String verse = statement.isNull(verseIndex) ? null : statement.ʿʿ(verseIndex);
                            verses.add(new BibleVerseDetail(id, rowBookNo, rowBookNoAlias, rowChapterNo, verseNo, verse, (int) statement.getLong(typeIndex)));
                        }
                        return verses;
                    } finally {
                        statement.close();
                    }
                }
                // Case 2: every acf row of one chapter. bookNo is read before the statement is
                // created here, unlike case 0; the bound values are the same either way.
                case 2: {
                    int chapterNo = this.number;
                    String bookNo = this.text;
                    u2bd_2 statement = ((u2bb_2) obj).ˏˏ("select * from acf where book_no = ? and chapter_no = ?");
                    try {
                        if (bookNo == null) {
                            statement.ʼ(1);
                        } else {
                            statement.ˏ(1, bookNo);
                        }
                        statement.ʻ(2, chapterNo);
                        int idIndex = u2bbufe73_2.ˉˉ(statement, "id");
                        int bookNoIndex = u2bbufe73_2.ˉˉ(statement, "book_no");
                        int bookNoAliasIndex = u2bbufe73_2.ˉˉ(statement, "book_no_alias");
                        int chapterNoIndex = u2bbufe73_2.ˉˉ(statement, "chapter_no");
                        int verseNoIndex = u2bbufe73_2.ˉˉ(statement, "verse_no");
                        int verseIndex = u2bbufe73_2.ˉˉ(statement, "verse");
                        int typeIndex = u2bbufe73_2.ˉˉ(statement, "type");
                        ArrayList verses = new ArrayList();
                        while (statement.ˋˋ()) {
                            long id = statement.getLong(idIndex);
                            String rowBookNo = statement.isNull(bookNoIndex) ? null : statement.ʿʿ(bookNoIndex);
                            String rowBookNoAlias = statement.isNull(bookNoAliasIndex) ? null : statement.ʿʿ(bookNoAliasIndex);
                            int rowChapterNo = (int) statement.getLong(chapterNoIndex);
                            int verseNo = (int) statement.getLong(verseNoIndex);
                            String verse = statement.isNull(verseIndex) ? null : statement.ʿʿ(verseIndex);
                            verses.add(new BibleVerseDetail(id, rowBookNo, rowBookNoAlias, rowChapterNo, verseNo, verse, (int) statement.getLong(typeIndex)));
                        }
                        return verses;
                    } finally {
                        statement.close();
                    }
                }
                // Case 3: distinct verse numbers of one ara chapter.
                case 3: {
                    int chapterNo = this.number;
                    u2bd_2 statement = ((u2bb_2) obj).ˏˏ("select distinct verse_no from ara where book_no = ? and chapter_no = ? order by verse_no asc");
                    try {
                        String bookNo = this.text;
                        if (bookNo == null) {
                            statement.ʼ(1);
                        } else {
                            statement.ˏ(1, bookNo);
                        }
                        statement.ʻ(2, chapterNo);
                        ArrayList verseNumbers = new ArrayList();
                        while (statement.ˋˋ()) {
                            verseNumbers.add(statement.isNull(0) ? null : Integer.valueOf((int) statement.getLong(0)));
                        }
                        return verseNumbers;
                    } finally {
                        statement.close();
                    }
                }
                // Case 4: every ara row of one chapter. In ara, the chapter read comes before the
                // search.
                case 4: {
                    int chapterNo = this.number;
                    String bookNo = this.text;
                    u2bd_2 statement = ((u2bb_2) obj).ˏˏ("select * from ara where book_no = ? and chapter_no = ?");
                    try {
                        if (bookNo == null) {
                            statement.ʼ(1);
                        } else {
                            statement.ˏ(1, bookNo);
                        }
                        statement.ʻ(2, chapterNo);
                        int idIndex = u2bbufe73_2.ˉˉ(statement, "id");
                        int bookNoIndex = u2bbufe73_2.ˉˉ(statement, "book_no");
                        int bookNoAliasIndex = u2bbufe73_2.ˉˉ(statement, "book_no_alias");
                        int chapterNoIndex = u2bbufe73_2.ˉˉ(statement, "chapter_no");
                        int verseNoIndex = u2bbufe73_2.ˉˉ(statement, "verse_no");
                        int verseIndex = u2bbufe73_2.ˉˉ(statement, "verse");
                        int typeIndex = u2bbufe73_2.ˉˉ(statement, "type");
                        ArrayList verses = new ArrayList();
                        while (statement.ˋˋ()) {
                            long id = statement.getLong(idIndex);
                            String rowBookNo = statement.isNull(bookNoIndex) ? null : statement.ʿʿ(bookNoIndex);
                            String rowBookNoAlias = statement.isNull(bookNoAliasIndex) ? null : statement.ʿʿ(bookNoAliasIndex);
                            int rowChapterNo = (int) statement.getLong(chapterNoIndex);
                            int verseNo = (int) statement.getLong(verseNoIndex);
                            String verse = statement.isNull(verseIndex) ? null : statement.ʿʿ(verseIndex);
                            verses.add(new BibleVerseDetail(id, rowBookNo, rowBookNoAlias, rowChapterNo, verseNo, verse, (int) statement.getLong(typeIndex)));
                        }
                        return verses;
                    } finally {
                        statement.close();
                    }
                }
                // Case 5: substring search in ara within one type.
                case 5: {
                    int type = this.number;
                    String query = this.text;
                    u2bd_2 statement = ((u2bb_2) obj).ˏˏ("select * from ara where type = ? and verse like '%' || ? || '%'");
                    try {
                        statement.ʻ(1, type);
                        statement.ˏ(2, query);
                        int idIndex = u2bbufe73_2.ˉˉ(statement, "id");
                        int bookNoIndex = u2bbufe73_2.ˉˉ(statement, "book_no");
                        int bookNoAliasIndex = u2bbufe73_2.ˉˉ(statement, "book_no_alias");
                        int chapterNoIndex = u2bbufe73_2.ˉˉ(statement, "chapter_no");
                        int verseNoIndex = u2bbufe73_2.ˉˉ(statement, "verse_no");
                        int verseIndex = u2bbufe73_2.ˉˉ(statement, "verse");
                        int typeIndex = u2bbufe73_2.ˉˉ(statement, "type");
                        ArrayList verses = new ArrayList();
                        while (statement.ˋˋ()) {
                            long id = statement.getLong(idIndex);
                            String rowBookNo = statement.isNull(bookNoIndex) ? null : statement.ʿʿ(bookNoIndex);
                            String rowBookNoAlias = statement.isNull(bookNoAliasIndex) ? null : statement.ʿʿ(bookNoAliasIndex);
                            int rowChapterNo = (int) statement.getLong(chapterNoIndex);
                            int verseNo = (int) statement.getLong(verseNoIndex);
                            String verse = statement.isNull(verseIndex) ? null : statement.ʿʿ(verseIndex);
                            verses.add(new BibleVerseDetail(id, rowBookNo, rowBookNoAlias, rowChapterNo, verseNo, verse, (int) statement.getLong(typeIndex)));
                        }
                        return verses;
                    } finally {
                        statement.close();
                    }
                }
                // Case 6: distinct verse numbers of one esv chapter.
                case 6: {
                    int chapterNo = this.number;
                    u2bd_2 statement = ((u2bb_2) obj).ˏˏ("select distinct verse_no from esv where book_no = ? and chapter_no = ? order by verse_no asc");
                    try {
                        String bookNo = this.text;
                        if (bookNo == null) {
                            statement.ʼ(1);
                        } else {
                            statement.ˏ(1, bookNo);
                        }
                        statement.ʻ(2, chapterNo);
                        ArrayList verseNumbers = new ArrayList();
                        while (statement.ˋˋ()) {
                            verseNumbers.add(statement.isNull(0) ? null : Integer.valueOf((int) statement.getLong(0)));
                        }
                        return verseNumbers;
                    } finally {
                        statement.close();
                    }
                }
                // Case 7: every esv row of one chapter, in the same slot as ara's chapter read.
                case 7: {
                    int chapterNo = this.number;
                    String bookNo = this.text;
                    u2bd_2 statement = ((u2bb_2) obj).ˏˏ("select * from esv where book_no = ? and chapter_no = ?");
                    try {
                        if (bookNo == null) {
                            statement.ʼ(1);
                        } else {
                            statement.ˏ(1, bookNo);
                        }
                        statement.ʻ(2, chapterNo);
                        int idIndex = u2bbufe73_2.ˉˉ(statement, "id");
                        int bookNoIndex = u2bbufe73_2.ˉˉ(statement, "book_no");
                        int bookNoAliasIndex = u2bbufe73_2.ˉˉ(statement, "book_no_alias");
                        int chapterNoIndex = u2bbufe73_2.ˉˉ(statement, "chapter_no");
                        int verseNoIndex = u2bbufe73_2.ˉˉ(statement, "verse_no");
                        int verseIndex = u2bbufe73_2.ˉˉ(statement, "verse");
                        int typeIndex = u2bbufe73_2.ˉˉ(statement, "type");
                        ArrayList verses = new ArrayList();
                        while (statement.ˋˋ()) {
                            long id = statement.getLong(idIndex);
                            String rowBookNo = statement.isNull(bookNoIndex) ? null : statement.ʿʿ(bookNoIndex);
                            String rowBookNoAlias = statement.isNull(bookNoAliasIndex) ? null : statement.ʿʿ(bookNoAliasIndex);
                            int rowChapterNo = (int) statement.getLong(chapterNoIndex);
                            int verseNo = (int) statement.getLong(verseNoIndex);
                            String verse = statement.isNull(verseIndex) ? null : statement.ʿʿ(verseIndex);
                            verses.add(new BibleVerseDetail(id, rowBookNo, rowBookNoAlias, rowChapterNo, verseNo, verse, (int) statement.getLong(typeIndex)));
                        }
                        return verses;
                    } finally {
                        statement.close();
                    }
                }
                // Case 8: substring search in esv within one type.
                case 8: {
                    int type = this.number;
                    String query = this.text;
                    u2bd_2 statement = ((u2bb_2) obj).ˏˏ("select * from esv where type = ? and verse like '%' || ? || '%'");
                    try {
                        statement.ʻ(1, type);
                        statement.ˏ(2, query);
                        int idIndex = u2bbufe73_2.ˉˉ(statement, "id");
                        int bookNoIndex = u2bbufe73_2.ˉˉ(statement, "book_no");
                        int bookNoAliasIndex = u2bbufe73_2.ˉˉ(statement, "book_no_alias");
                        int chapterNoIndex = u2bbufe73_2.ˉˉ(statement, "chapter_no");
                        int verseNoIndex = u2bbufe73_2.ˉˉ(statement, "verse_no");
                        int verseIndex = u2bbufe73_2.ˉˉ(statement, "verse");
                        int typeIndex = u2bbufe73_2.ˉˉ(statement, "type");
                        ArrayList verses = new ArrayList();
                        while (statement.ˋˋ()) {
                            long id = statement.getLong(idIndex);
                            String rowBookNo = statement.isNull(bookNoIndex) ? null : statement.ʿʿ(bookNoIndex);
                            String rowBookNoAlias = statement.isNull(bookNoAliasIndex) ? null : statement.ʿʿ(bookNoAliasIndex);
                            int rowChapterNo = (int) statement.getLong(chapterNoIndex);
                            int verseNo = (int) statement.getLong(verseNoIndex);
                            String verse = statement.isNull(verseIndex) ? null : statement.ʿʿ(verseIndex);
                            verses.add(new BibleVerseDetail(id, rowBookNo, rowBookNoAlias, rowChapterNo, verseNo, verse, (int) statement.getLong(typeIndex)));
                        }
                        return verses;
                    } finally {
                        statement.close();
                    }
                }
                // Case 9: distinct verse numbers of one hcsb chapter.
                case 9: {
                    int chapterNo = this.number;
                    u2bd_2 statement = ((u2bb_2) obj).ˏˏ("select distinct verse_no from hcsb where book_no = ? and chapter_no = ? order by verse_no asc");
                    try {
                        String bookNo = this.text;
                        if (bookNo == null) {
                            statement.ʼ(1);
                        } else {
                            statement.ˏ(1, bookNo);
                        }
                        statement.ʻ(2, chapterNo);
                        ArrayList verseNumbers = new ArrayList();
                        while (statement.ˋˋ()) {
                            verseNumbers.add(statement.isNull(0) ? null : Integer.valueOf((int) statement.getLong(0)));
                        }
                        return verseNumbers;
                    } finally {
                        statement.close();
                    }
                }
                // Case 10: substring search in hcsb. hcsb returns to the acf order, with search
                // before chapter.
                case 10: {
                    int type = this.number;
                    String query = this.text;
                    u2bd_2 statement = ((u2bb_2) obj).ˏˏ("select * from hcsb where type = ? and verse like '%' || ? || '%'");
                    try {
                        statement.ʻ(1, type);
                        statement.ˏ(2, query);
                        int idIndex = u2bbufe73_2.ˉˉ(statement, "id");
                        int bookNoIndex = u2bbufe73_2.ˉˉ(statement, "book_no");
                        int bookNoAliasIndex = u2bbufe73_2.ˉˉ(statement, "book_no_alias");
                        int chapterNoIndex = u2bbufe73_2.ˉˉ(statement, "chapter_no");
                        int verseNoIndex = u2bbufe73_2.ˉˉ(statement, "verse_no");
                        int verseIndex = u2bbufe73_2.ˉˉ(statement, "verse");
                        int typeIndex = u2bbufe73_2.ˉˉ(statement, "type");
                        ArrayList verses = new ArrayList();
                        while (statement.ˋˋ()) {
                            long id = statement.getLong(idIndex);
                            String rowBookNo = statement.isNull(bookNoIndex) ? null : statement.ʿʿ(bookNoIndex);
                            String rowBookNoAlias = statement.isNull(bookNoAliasIndex) ? null : statement.ʿʿ(bookNoAliasIndex);
                            int rowChapterNo = (int) statement.getLong(chapterNoIndex);
                            int verseNo = (int) statement.getLong(verseNoIndex);
                            String verse = statement.isNull(verseIndex) ? null : statement.ʿʿ(verseIndex);
                            verses.add(new BibleVerseDetail(id, rowBookNo, rowBookNoAlias, rowChapterNo, verseNo, verse, (int) statement.getLong(typeIndex)));
                        }
                        return verses;
                    } finally {
                        statement.close();
                    }
                }
                // Case 11: every hcsb row of one chapter.
                case 11: {
                    int chapterNo = this.number;
                    String bookNo = this.text;
                    u2bd_2 statement = ((u2bb_2) obj).ˏˏ("select * from hcsb where book_no = ? and chapter_no = ?");
                    try {
                        if (bookNo == null) {
                            statement.ʼ(1);
                        } else {
                            statement.ˏ(1, bookNo);
                        }
                        statement.ʻ(2, chapterNo);
                        int idIndex = u2bbufe73_2.ˉˉ(statement, "id");
                        int bookNoIndex = u2bbufe73_2.ˉˉ(statement, "book_no");
                        int bookNoAliasIndex = u2bbufe73_2.ˉˉ(statement, "book_no_alias");
                        int chapterNoIndex = u2bbufe73_2.ˉˉ(statement, "chapter_no");
                        int verseNoIndex = u2bbufe73_2.ˉˉ(statement, "verse_no");
                        int verseIndex = u2bbufe73_2.ˉˉ(statement, "verse");
                        int typeIndex = u2bbufe73_2.ˉˉ(statement, "type");
                        ArrayList verses = new ArrayList();
                        while (statement.ˋˋ()) {
                            long id = statement.getLong(idIndex);
                            String rowBookNo = statement.isNull(bookNoIndex) ? null : statement.ʿʿ(bookNoIndex);
                            String rowBookNoAlias = statement.isNull(bookNoAliasIndex) ? null : statement.ʿʿ(bookNoAliasIndex);
                            int rowChapterNo = (int) statement.getLong(chapterNoIndex);
                            int verseNo = (int) statement.getLong(verseNoIndex);
                            String verse = statement.isNull(verseIndex) ? null : statement.ʿʿ(verseIndex);
                            verses.add(new BibleVerseDetail(id, rowBookNo, rowBookNoAlias, rowChapterNo, verseNo, verse, (int) statement.getLong(typeIndex)));
                        }
                        return verses;
                    } finally {
                        statement.close();
                    }
                }
                // Case 12: distinct verse numbers of one kjv chapter; the kjv chapter read is
                // delegated as case 14.
                case 12: {
                    int chapterNo = this.number;
                    u2bd_2 statement = ((u2bb_2) obj).ˏˏ("select distinct verse_no from kjv where book_no = ? and chapter_no = ? order by verse_no asc");
                    try {
                        String bookNo = this.text;
                        if (bookNo == null) {
                            statement.ʼ(1);
                        } else {
                            statement.ˏ(1, bookNo);
                        }
                        statement.ʻ(2, chapterNo);
                        ArrayList verseNumbers = new ArrayList();
                        while (statement.ˋˋ()) {
                            verseNumbers.add(statement.isNull(0) ? null : Integer.valueOf((int) statement.getLong(0)));
                        }
                        return verseNumbers;
                    } finally {
                        statement.close();
                    }
                }
                // Case 13: substring search in kjv within one type.
                case 13: {
                    int type = this.number;
                    String query = this.text;
                    u2bd_2 statement = ((u2bb_2) obj).ˏˏ("select * from kjv where type = ? and verse like '%' || ? || '%'");
                    try {
                        statement.ʻ(1, type);
                        statement.ˏ(2, query);
                        int idIndex = u2bbufe73_2.ˉˉ(statement, "id");
                        int bookNoIndex = u2bbufe73_2.ˉˉ(statement, "book_no");
                        int bookNoAliasIndex = u2bbufe73_2.ˉˉ(statement, "book_no_alias");
                        int chapterNoIndex = u2bbufe73_2.ˉˉ(statement, "chapter_no");
                        int verseNoIndex = u2bbufe73_2.ˉˉ(statement, "verse_no");
                        int verseIndex = u2bbufe73_2.ˉˉ(statement, "verse");
                        int typeIndex = u2bbufe73_2.ˉˉ(statement, "type");
                        ArrayList verses = new ArrayList();
                        while (statement.ˋˋ()) {
                            long id = statement.getLong(idIndex);
                            String rowBookNo = statement.isNull(bookNoIndex) ? null : statement.ʿʿ(bookNoIndex);
                            String rowBookNoAlias = statement.isNull(bookNoAliasIndex) ? null : statement.ʿʿ(bookNoAliasIndex);
                            int rowChapterNo = (int) statement.getLong(chapterNoIndex);
                            int verseNo = (int) statement.getLong(verseNoIndex);
                            String verse = statement.isNull(verseIndex) ? null : statement.ʿʿ(verseIndex);
                            verses.add(new BibleVerseDetail(id, rowBookNo, rowBookNoAlias, rowChapterNo, verseNo, verse, (int) statement.getLong(typeIndex)));
                        }
                        return verses;
                    } finally {
                        statement.close();
                    }
                }
                // Cases 14 to 23 hand the same connection to the private methods, each of which
                // closes its own statement.
                case 14:
                    return loadKjvChapter((u2bb_2) obj);
                case 15:
                    return loadNivVerseNumbers((u2bb_2) obj);
                case 16:
                    return searchNivVerses((u2bb_2) obj);
                case 17:
                    return loadNivChapter((u2bb_2) obj);
                case 18:
                    return loadNltVerseNumbers((u2bb_2) obj);
                case 19:
                    return searchNltVerses((u2bb_2) obj);
                case 20:
                    return loadNltChapter((u2bb_2) obj);
                case 21:
                    return loadNviVerseNumbers((u2bb_2) obj);
                case 22:
                    return searchNviVerses((u2bb_2) obj);
                case 23:
                    return loadNviChapter((u2bb_2) obj);
                // Case 24: a single read-state record, or null, for the book in text and the
                // chapter in number.
                case 24:
                    return getChapterReadState((u2bb_2) obj);
                // Taken for any classId outside 0 to 24, including negative values; here obj must
                // be a u2c6_2.
                default: {
                    // Replaces the composition (or, without one, the selection) with the text, then moves the cursor
                    u2c6_2 buffer = (u2c6_2) obj;
                    // A non-null buffer.ⁱ supplies the range passed to u2bc.ˈˈ; otherwise buffer.ᵢ
                    // supplies it.
                    BoxedTextRange composition = buffer.ⁱ;
                    if (composition != null) {
                        // The range is one long split into two ints: the high 32 bits give the
                        // first int and the low 32 bits the second, so (5L << 32) | 9 gives 5 and
                        // 9.
                        long compositionRange = composition.ʻ;
                        u2bc.ˈˈ(buffer, (int) (compositionRange >> 32), (int) (compositionRange & 4294967295L), this.text);
                    } else {
                        long packedSelection = buffer.ᵢ;
                        int rangeCompanion = BoxedTextRange.ʽ;
                        u2bc.ˈˈ(buffer, (int) (packedSelection >> 32), (int) (packedSelection & 4294967295L), this.text);
                    }
                    // buffer.ᵢ is read again after the u2bc.ˈˈ call, and only its high 32 bits are
                    // kept as selectionStart.
                    long packedSelection2 = buffer.ᵢ;
                    int rangeCompanion2 = BoxedTextRange.ʽ;
                    int selectionStart = (int) (packedSelection2 >> 32);
                    int cursorOffset = this.number;
                    // A positive number counts forward with one subtracted: start 10, number 3
                    // gives 12. Zero or negative counts back by text's length: start 10, number 0,
                    // text "abc" gives 7, and number -2 gives 5. The result is clamped into 0
                    // through the length of buffer.ᵎ, so start 2, number 0, text "abcde" gives -3,
                    // which becomes 0.
                    int cursor = kotlin.ranges.RangesKt.coerceIn(cursorOffset > 0 ? selectionStart + cursorOffset - 1 : selectionStart + cursorOffset - this.text.length(), 0, buffer.ᵎ.length());
                    // Both arguments are the same cursor value, so start and end coincide.
                    buffer.ˆ(TextRangePacker.pack(cursor, cursor));
                    // Every database branch returns a list or a record; this branch returns the
                    // fixed value Unit.INSTANCE instead.
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this outer throw never executes; it lets the compiler
            // accept that the catch ends the method. The original throwable, checked or not,
            // reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same three fields as the first constructor, with text taken before number.
     */
    public BibleVerseQuery(String text, int number, int classId) {
        this.classId = classId;
        this.text = text;
        this.number = number;
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it never fails, and a checked
        // exception passes through invoke without a throws clause.
        throw (T) thrown;
    }
}
