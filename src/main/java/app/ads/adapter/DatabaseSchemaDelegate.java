/*
 * Supplies the schema callbacks for three separate SQLite databases from one class, and the int
 * set by whichever constructor was used picks the schema that every callback works on. Index 0
 * covers eight verse tables that all share one layout. Index 1 covers notes, bookmarks,
 * highlights, chapter reads and an offline record table, and index 2 covers one browsing-history
 * table. createAllTables issues the CREATE statements and writes an identity hash into
 * room_master_table, and dropAllTables removes the entity tables. onValidateSchema builds the
 * expected TableInfo for each table and compares it with what is read back from the connection,
 * and onOpen hands the connection to the matching database object. The first hash each constructor
 * gives the base is the same string that createAllTables writes for that index.
 */
package app.ads.adapter;

import amen.blessed.app.bible.internal.database.bible.BibleDatabase_Impl;
import amen.blessed.app.bible.internal.database.record.BibleRecordDatabase_Impl;
import amen.blessed.app.comment.internal.comments.analytics.db.SyveTiaCommentDatabase_Impl;

import dbresult.BookList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import sqlite.SqlConnection;
import app.room.support.ClickHandlerReference;
import dbdelegate.SchemaDelegateBase;
import dbexec.SqlExecutor;
import dbschema.TableInfo;
import dbschema.TableInfoColumn;
import dbschema.TableInfoIndex;
import app.ui2.AbstractDecoder;
import schemautil.ComposeKeys;

/**
 * Extends SchemaDelegateBase so the base can call the create, drop, validate, open and pre-migrate
 * hooks without knowing which database is behind them; every override branches on databaseIndex
 * itself.
 */
public final class DatabaseSchemaDelegate extends SchemaDelegateBase {
    // 0 = bible texts, 1 = bible records, 2 = daily verse comment history
    public final int databaseIndex;
    /**
     * Held under the general ClickHandlerReference type and cast back in onOpen to the concrete
     * database class chosen by databaseIndex; each constructor sets both fields together, and the
     * cast only matches while that pairing is kept.
     */
    public final ClickHandlerReference database;

    private final void checkForeignKeys(SqlConnection db) {
    }

    private final void checkPragmas(SqlConnection db) {
    }

    private final void checkTableColumns(SqlConnection db) {
    }

    /**
     * Builds every table, its indexes and the master row for the selected database. Each CREATE
     * uses IF NOT EXISTS, so running it on a file that already has some of these tables leaves
     * those tables and their rows as they are and only adds what is missing.
     */
    @Override
    public final void createAllTables(SqlConnection db) {
        // Cases 0 and 1 return at their end; any other index, including 2, leaves the switch and
        // runs the browsing-history statements below.
        switch (this.databaseIndex) {
            case 0: {
                // Each verse table keys rows by id alone; book_no and book_no_alias are TEXT,
                // chapter_no, verse_no and type are INTEGER, and every column is NOT NULL. The
                // seven other translations repeat this exact column list and onValidateSchema
                // expects it for all eight, so a column change has to be made in all eight CREATE
                // statements and all eight expected maps.
                SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS `kjv` (`id` INTEGER NOT NULL, `book_no` TEXT NOT NULL, `book_no_alias` TEXT NOT NULL, `chapter_no` INTEGER NOT NULL, `verse_no` INTEGER NOT NULL, `verse` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The index covers book, chapter and verse in that order; onValidateSchema checks
                // it by this exact name and column order, so renaming it here without renaming it
                // there makes the comparison fail.
                SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `kjv_index` ON `kjv` (`book_no`, `chapter_no`, `verse_no`)");
                SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS `esv` (`id` INTEGER NOT NULL, `book_no` TEXT NOT NULL, `book_no_alias` TEXT NOT NULL, `chapter_no` INTEGER NOT NULL, `verse_no` INTEGER NOT NULL, `verse` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `esv_index` ON `esv` (`book_no`, `chapter_no`, `verse_no`)");
                SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS `hcsb` (`id` INTEGER NOT NULL, `book_no` TEXT NOT NULL, `book_no_alias` TEXT NOT NULL, `chapter_no` INTEGER NOT NULL, `verse_no` INTEGER NOT NULL, `verse` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `hcsb_index` ON `hcsb` (`book_no`, `chapter_no`, `verse_no`)");
                SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS `niv` (`id` INTEGER NOT NULL, `book_no` TEXT NOT NULL, `book_no_alias` TEXT NOT NULL, `chapter_no` INTEGER NOT NULL, `verse_no` INTEGER NOT NULL, `verse` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `niv_index` ON `niv` (`book_no`, `chapter_no`, `verse_no`)");
                SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS `nlt` (`id` INTEGER NOT NULL, `book_no` TEXT NOT NULL, `book_no_alias` TEXT NOT NULL, `chapter_no` INTEGER NOT NULL, `verse_no` INTEGER NOT NULL, `verse` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `nlt_index` ON `nlt` (`book_no`, `chapter_no`, `verse_no`)");
                SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS `ara` (`id` INTEGER NOT NULL, `book_no` TEXT NOT NULL, `book_no_alias` TEXT NOT NULL, `chapter_no` INTEGER NOT NULL, `verse_no` INTEGER NOT NULL, `verse` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `ara_index` ON `ara` (`book_no`, `chapter_no`, `verse_no`)");
                SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS `nvi` (`id` INTEGER NOT NULL, `book_no` TEXT NOT NULL, `book_no_alias` TEXT NOT NULL, `chapter_no` INTEGER NOT NULL, `verse_no` INTEGER NOT NULL, `verse` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `nvi_index` ON `nvi` (`book_no`, `chapter_no`, `verse_no`)");
                SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS `acf` (`id` INTEGER NOT NULL, `book_no` TEXT NOT NULL, `book_no_alias` TEXT NOT NULL, `chapter_no` INTEGER NOT NULL, `verse_no` INTEGER NOT NULL, `verse` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `acf_index` ON `acf` (`book_no`, `chapter_no`, `verse_no`)");
                // room_master_table is created in every branch, because each branch describes a
                // separate database file.
                SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 overwrites the existing identity row
                // instead of adding a second one when this runs again. The quoted hash is the same
                // string passed as the first hash to the base by the index 0 constructor.
                SqlExecutor.execSql(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a40ab14e14426f2cca9bbabea3207af5')");
                return;
            }
            // Record database branch: five tables, four of them keyed by position in the text and
            // one by a generated id.
            case 1: {
                // Notes are keyed by book, chapter and verse together, so at most one note row can
                // exist per verse; verseNos is a separate TEXT value stored next to that key.
                SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS `bibleNoteTable` (`bookNo` TEXT NOT NULL, `chapterNo` INTEGER NOT NULL, `verseNo` INTEGER NOT NULL, `verseNos` TEXT NOT NULL, `noteContent` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`bookNo`, `chapterNo`, `verseNo`))");
                // This index repeats the three primary key columns in the same order; validation
                // expects it under exactly this name.
                SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `index_bibleNoteTable_bookNo_chapterNo_verseNo` ON `bibleNoteTable` (`bookNo`, `chapterNo`, `verseNo`)");
                SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS `bibleBookmarkTable` (`bookNo` TEXT NOT NULL, `chapterNo` INTEGER NOT NULL, `verseNo` INTEGER NOT NULL, `verseNos` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`bookNo`, `chapterNo`, `verseNo`))");
                SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `index_bibleBookmarkTable_bookNo_chapterNo_verseNo` ON `bibleBookmarkTable` (`bookNo`, `chapterNo`, `verseNo`)");
                SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS `bibleHighlightTable` (`bookNo` TEXT NOT NULL, `chapterNo` INTEGER NOT NULL, `verseNo` INTEGER NOT NULL, `highlightColor` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`bookNo`, `chapterNo`, `verseNo`))");
                SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `index_bibleHighlightTable_bookNo_chapterNo_verseNo` ON `bibleHighlightTable` (`bookNo`, `chapterNo`, `verseNo`)");
                // Chapter reads are tracked per book and chapter only, so both the key and its
                // index have two columns instead of three.
                SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS `bibleChapterReadTable` (`bookNo` TEXT NOT NULL, `chapterNo` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`bookNo`, `chapterNo`))");
                SqlExecutor.execSql(db, "CREATE INDEX IF NOT EXISTS `index_bibleChapterReadTable_bookNo_chapterNo` ON `bibleChapterReadTable` (`bookNo`, `chapterNo`)");
                // Unlike the other record tables, this one uses an AUTOINCREMENT id as its only
                // key, so several rows for the same verse are kept as separate records. It carries
                // both highlightColor and noteContent as NOT NULL TEXT, and no index is created
                // for it.
                SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS `bibleOfflineRecordTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `offlineRecordUserId` INTEGER NOT NULL, `offlineRecordType` INTEGER NOT NULL, `offlineRecordAction` INTEGER NOT NULL, `bookNo` TEXT NOT NULL, `chapterNo` INTEGER NOT NULL, `verseNo` INTEGER NOT NULL, `verseNos` TEXT NOT NULL, `highlightColor` TEXT NOT NULL, `noteContent` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
                SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash is the first hash the index 1 constructor passes to the base.
                SqlExecutor.execSql(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bb15662e59388baf7be33dcedb4f3c07')");
                return;
            }
        }
        // A history row is keyed by the user, comment and comment type triple; browsingTime and
        // reported are plain NOT NULL INTEGER columns. No index is created, which is why
        // validation expects an empty index set for this table.
        SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS `SyveTiaCommentBrowsingHistory` (`userId` INTEGER NOT NULL, `commentId` INTEGER NOT NULL, `commentType` INTEGER NOT NULL, `browsingTime` INTEGER NOT NULL, `reported` INTEGER NOT NULL, PRIMARY KEY(`userId`, `commentId`, `commentType`))");
        SqlExecutor.execSql(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash is the first hash the index 2 constructor passes to the base.
        SqlExecutor.execSql(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '48fda10b322e907796017016ab8485b9')");
    }

    /**
     * Removes only the entity tables of the selected database and leaves room_master_table in
     * place. IF EXISTS lets each statement succeed even when the table was never created.
     */
    @Override
    public final void dropAllTables(SqlConnection db) {
        // Same fall-through as createAllTables: any index other than 0 and 1 reaches the single
        // history drop at the end.
        switch (this.databaseIndex) {
            case 0: {
                // Dropping a table in SQLite also drops its indexes, so no DROP INDEX statements
                // are needed.
                SqlExecutor.execSql(db, "DROP TABLE IF EXISTS `kjv`");
                SqlExecutor.execSql(db, "DROP TABLE IF EXISTS `esv`");
                SqlExecutor.execSql(db, "DROP TABLE IF EXISTS `hcsb`");
                SqlExecutor.execSql(db, "DROP TABLE IF EXISTS `niv`");
                SqlExecutor.execSql(db, "DROP TABLE IF EXISTS `nlt`");
                SqlExecutor.execSql(db, "DROP TABLE IF EXISTS `ara`");
                SqlExecutor.execSql(db, "DROP TABLE IF EXISTS `nvi`");
                SqlExecutor.execSql(db, "DROP TABLE IF EXISTS `acf`");
                return;
            }
            case 1: {
                // None of these tables declares a foreign key in its CREATE statement, so the drop
                // order carries no dependency.
                SqlExecutor.execSql(db, "DROP TABLE IF EXISTS `bibleNoteTable`");
                SqlExecutor.execSql(db, "DROP TABLE IF EXISTS `bibleBookmarkTable`");
                SqlExecutor.execSql(db, "DROP TABLE IF EXISTS `bibleHighlightTable`");
                SqlExecutor.execSql(db, "DROP TABLE IF EXISTS `bibleChapterReadTable`");
                SqlExecutor.execSql(db, "DROP TABLE IF EXISTS `bibleOfflineRecordTable`");
                return;
            }
        }
        SqlExecutor.execSql(db, "DROP TABLE IF EXISTS `SyveTiaCommentBrowsingHistory`");
    }

    @Override
    public final void onCreate(SqlConnection connection) {
    }

    /**
     * Builds in code the TableInfo each table should have and compares it with the TableInfo read
     * from the live connection. Tables are checked in creation order and the method returns at the
     * first mismatch, so a failure names only that table and later tables are not examined. A
     * failed check returns false with a message describing both sides, and success returns null
     * with true.
     */
    @Override
    public final BookList onValidateSchema(SqlConnection connection) {
        switch (this.databaseIndex) {
            case 0: {
                // Sized for the seven columns of the CREATE statement: six are put directly, and
                // the seventh, type, is passed to ComposeKeys.buildSet along with this map.
                HashMap hashMap = new HashMap(7);
                // The first argument follows the column's position in the PRIMARY KEY: id is the
                // only key column, so it gets 1, and every other column gets 0. The true mirrors
                // the NOT NULL in the CREATE statement.
                hashMap.put("id", new TableInfoColumn(1, "id", "INTEGER", null, true, 1));
                hashMap.put("book_no", new TableInfoColumn(0, "book_no", "TEXT", null, true, 1));
                hashMap.put("book_no_alias", new TableInfoColumn(0, "book_no_alias", "TEXT", null, true, 1));
                hashMap.put("chapter_no", new TableInfoColumn(0, "chapter_no", "INTEGER", null, true, 1));
                hashMap.put("verse_no", new TableInfoColumn(0, "verse_no", "INTEGER", null, true, 1));
                hashMap.put("verse", new TableInfoColumn(0, "verse", "TEXT", null, true, 1));
                // The returned set fills the foreign-key slot of TableInfo; the verse CREATE
                // statements declare no foreign keys.
                HashSet foreignKeys = ComposeKeys.buildSet(hashMap, "type", new TableInfoColumn(0, "type", "INTEGER", null, true, 1), 0);
                HashSet indices = new HashSet(1);
                // Expected index: not unique, because the CREATE INDEX has no UNIQUE, and every
                // column ASC, which is SQLite's order when none is written.
                indices.add(new TableInfoIndex("kjv_index", Arrays.asList(new String[]{"book_no", "chapter_no", "verse_no"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"}), false));
                // Name, expected columns, foreign keys and indexes together make up the value
                // compared with the schema read from the connection.
                TableInfo tableInfo = new TableInfo("kjv", hashMap, foreignKeys, indices);
                // The esv, hcsb, niv, nlt, ara, nvi and acf blocks repeat the kjv block with only
                // the table and index names changed.
                HashMap hashMap2 = new HashMap(7);
                hashMap2.put("id", new TableInfoColumn(1, "id", "INTEGER", null, true, 1));
                hashMap2.put("book_no", new TableInfoColumn(0, "book_no", "TEXT", null, true, 1));
                hashMap2.put("book_no_alias", new TableInfoColumn(0, "book_no_alias", "TEXT", null, true, 1));
                hashMap2.put("chapter_no", new TableInfoColumn(0, "chapter_no", "INTEGER", null, true, 1));
                hashMap2.put("verse_no", new TableInfoColumn(0, "verse_no", "INTEGER", null, true, 1));
                hashMap2.put("verse", new TableInfoColumn(0, "verse", "TEXT", null, true, 1));
                HashSet foreignKeys2 = ComposeKeys.buildSet(hashMap2, "type", new TableInfoColumn(0, "type", "INTEGER", null, true, 1), 0);
                HashSet hashSet = new HashSet(1);
                hashSet.add(new TableInfoIndex("esv_index", Arrays.asList(new String[]{"book_no", "chapter_no", "verse_no"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"}), false));
                TableInfo tableInfo2 = new TableInfo("esv", hashMap2, foreignKeys2, hashSet);
                HashMap hashMap3 = new HashMap(7);
                hashMap3.put("id", new TableInfoColumn(1, "id", "INTEGER", null, true, 1));
                hashMap3.put("book_no", new TableInfoColumn(0, "book_no", "TEXT", null, true, 1));
                hashMap3.put("book_no_alias", new TableInfoColumn(0, "book_no_alias", "TEXT", null, true, 1));
                hashMap3.put("chapter_no", new TableInfoColumn(0, "chapter_no", "INTEGER", null, true, 1));
                hashMap3.put("verse_no", new TableInfoColumn(0, "verse_no", "INTEGER", null, true, 1));
                hashMap3.put("verse", new TableInfoColumn(0, "verse", "TEXT", null, true, 1));
                HashSet foreignKeys3 = ComposeKeys.buildSet(hashMap3, "type", new TableInfoColumn(0, "type", "INTEGER", null, true, 1), 0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableInfoIndex("hcsb_index", Arrays.asList(new String[]{"book_no", "chapter_no", "verse_no"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"}), false));
                TableInfo tableInfo3 = new TableInfo("hcsb", hashMap3, foreignKeys3, hashSet2);
                HashMap hashMap4 = new HashMap(7);
                hashMap4.put("id", new TableInfoColumn(1, "id", "INTEGER", null, true, 1));
                hashMap4.put("book_no", new TableInfoColumn(0, "book_no", "TEXT", null, true, 1));
                hashMap4.put("book_no_alias", new TableInfoColumn(0, "book_no_alias", "TEXT", null, true, 1));
                hashMap4.put("chapter_no", new TableInfoColumn(0, "chapter_no", "INTEGER", null, true, 1));
                hashMap4.put("verse_no", new TableInfoColumn(0, "verse_no", "INTEGER", null, true, 1));
                hashMap4.put("verse", new TableInfoColumn(0, "verse", "TEXT", null, true, 1));
                HashSet foreignKeys4 = ComposeKeys.buildSet(hashMap4, "type", new TableInfoColumn(0, "type", "INTEGER", null, true, 1), 0);
                HashSet hashSet3 = new HashSet(1);
                hashSet3.add(new TableInfoIndex("niv_index", Arrays.asList(new String[]{"book_no", "chapter_no", "verse_no"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"}), false));
                TableInfo tableInfo4 = new TableInfo("niv", hashMap4, foreignKeys4, hashSet3);
                HashMap hashMap5 = new HashMap(7);
                hashMap5.put("id", new TableInfoColumn(1, "id", "INTEGER", null, true, 1));
                hashMap5.put("book_no", new TableInfoColumn(0, "book_no", "TEXT", null, true, 1));
                hashMap5.put("book_no_alias", new TableInfoColumn(0, "book_no_alias", "TEXT", null, true, 1));
                hashMap5.put("chapter_no", new TableInfoColumn(0, "chapter_no", "INTEGER", null, true, 1));
                hashMap5.put("verse_no", new TableInfoColumn(0, "verse_no", "INTEGER", null, true, 1));
                hashMap5.put("verse", new TableInfoColumn(0, "verse", "TEXT", null, true, 1));
                HashSet foreignKeys5 = ComposeKeys.buildSet(hashMap5, "type", new TableInfoColumn(0, "type", "INTEGER", null, true, 1), 0);
                HashSet hashSet4 = new HashSet(1);
                hashSet4.add(new TableInfoIndex("nlt_index", Arrays.asList(new String[]{"book_no", "chapter_no", "verse_no"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"}), false));
                TableInfo tableInfo5 = new TableInfo("nlt", hashMap5, foreignKeys5, hashSet4);
                HashMap hashMap6 = new HashMap(7);
                hashMap6.put("id", new TableInfoColumn(1, "id", "INTEGER", null, true, 1));
                hashMap6.put("book_no", new TableInfoColumn(0, "book_no", "TEXT", null, true, 1));
                hashMap6.put("book_no_alias", new TableInfoColumn(0, "book_no_alias", "TEXT", null, true, 1));
                hashMap6.put("chapter_no", new TableInfoColumn(0, "chapter_no", "INTEGER", null, true, 1));
                hashMap6.put("verse_no", new TableInfoColumn(0, "verse_no", "INTEGER", null, true, 1));
                hashMap6.put("verse", new TableInfoColumn(0, "verse", "TEXT", null, true, 1));
                HashSet foreignKeys6 = ComposeKeys.buildSet(hashMap6, "type", new TableInfoColumn(0, "type", "INTEGER", null, true, 1), 0);
                HashSet hashSet5 = new HashSet(1);
                hashSet5.add(new TableInfoIndex("ara_index", Arrays.asList(new String[]{"book_no", "chapter_no", "verse_no"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"}), false));
                TableInfo tableInfo6 = new TableInfo("ara", hashMap6, foreignKeys6, hashSet5);
                HashMap hashMap7 = new HashMap(7);
                hashMap7.put("id", new TableInfoColumn(1, "id", "INTEGER", null, true, 1));
                hashMap7.put("book_no", new TableInfoColumn(0, "book_no", "TEXT", null, true, 1));
                hashMap7.put("book_no_alias", new TableInfoColumn(0, "book_no_alias", "TEXT", null, true, 1));
                hashMap7.put("chapter_no", new TableInfoColumn(0, "chapter_no", "INTEGER", null, true, 1));
                hashMap7.put("verse_no", new TableInfoColumn(0, "verse_no", "INTEGER", null, true, 1));
                hashMap7.put("verse", new TableInfoColumn(0, "verse", "TEXT", null, true, 1));
                HashSet foreignKeys7 = ComposeKeys.buildSet(hashMap7, "type", new TableInfoColumn(0, "type", "INTEGER", null, true, 1), 0);
                HashSet hashSet6 = new HashSet(1);
                hashSet6.add(new TableInfoIndex("nvi_index", Arrays.asList(new String[]{"book_no", "chapter_no", "verse_no"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"}), false));
                TableInfo tableInfo7 = new TableInfo("nvi", hashMap7, foreignKeys7, hashSet6);
                HashMap hashMap8 = new HashMap(7);
                hashMap8.put("id", new TableInfoColumn(1, "id", "INTEGER", null, true, 1));
                hashMap8.put("book_no", new TableInfoColumn(0, "book_no", "TEXT", null, true, 1));
                hashMap8.put("book_no_alias", new TableInfoColumn(0, "book_no_alias", "TEXT", null, true, 1));
                hashMap8.put("chapter_no", new TableInfoColumn(0, "chapter_no", "INTEGER", null, true, 1));
                hashMap8.put("verse_no", new TableInfoColumn(0, "verse_no", "INTEGER", null, true, 1));
                hashMap8.put("verse", new TableInfoColumn(0, "verse", "TEXT", null, true, 1));
                HashSet foreignKeys8 = ComposeKeys.buildSet(hashMap8, "type", new TableInfoColumn(0, "type", "INTEGER", null, true, 1), 0);
                HashSet hashSet7 = new HashSet(1);
                hashSet7.add(new TableInfoIndex("acf_index", Arrays.asList(new String[]{"book_no", "chapter_no", "verse_no"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"}), false));
                TableInfo tableInfo8 = new TableInfo("acf", hashMap8, foreignKeys8, hashSet7);
                // Reads the actual kjv schema from the open connection; the outcome rests entirely
                // on TableInfo.equals between the built and the read value.
                TableInfo tableInfo9 = AbstractDecoder.readTableSchema(connection, "kjv");
                if (!tableInfo.equals(tableInfo9)) {
                    // The message starts with the table name and the entity class in parentheses,
                    // then the expected and the found descriptions, so a log shows both sides of
                    // the mismatch.
                    return new BookList(2, ComposeKeys.describeMismatch("kjv(amen.blessed.app.bible.internal.database.bible.KjvBibleEntity).\n Expected:\n", tableInfo, "\n Found:\n", tableInfo9), false);
                }
                TableInfo tableInfo10 = AbstractDecoder.readTableSchema(connection, "esv");
                if (!tableInfo2.equals(tableInfo10)) {
                    return new BookList(2, ComposeKeys.describeMismatch("esv(amen.blessed.app.bible.internal.database.bible.EsvBibleEntity).\n Expected:\n", tableInfo2, "\n Found:\n", tableInfo10), false);
                }
                TableInfo tableInfo11 = AbstractDecoder.readTableSchema(connection, "hcsb");
                if (!tableInfo3.equals(tableInfo11)) {
                    return new BookList(2, ComposeKeys.describeMismatch("hcsb(amen.blessed.app.bible.internal.database.bible.HscbBibleEntity).\n Expected:\n", tableInfo3, "\n Found:\n", tableInfo11), false);
                }
                TableInfo tableInfo12 = AbstractDecoder.readTableSchema(connection, "niv");
                if (!tableInfo4.equals(tableInfo12)) {
                    return new BookList(2, ComposeKeys.describeMismatch("niv(amen.blessed.app.bible.internal.database.bible.NivBibleEntity).\n Expected:\n", tableInfo4, "\n Found:\n", tableInfo12), false);
                }
                TableInfo tableInfo13 = AbstractDecoder.readTableSchema(connection, "nlt");
                if (!tableInfo5.equals(tableInfo13)) {
                    return new BookList(2, ComposeKeys.describeMismatch("nlt(amen.blessed.app.bible.internal.database.bible.NltBibleEntity).\n Expected:\n", tableInfo5, "\n Found:\n", tableInfo13), false);
                }
                TableInfo tableInfo14 = AbstractDecoder.readTableSchema(connection, "ara");
                if (!tableInfo6.equals(tableInfo14)) {
                    return new BookList(2, ComposeKeys.describeMismatch("ara(amen.blessed.app.bible.internal.database.bible.AraBibleEntity).\n Expected:\n", tableInfo6, "\n Found:\n", tableInfo14), false);
                }
                TableInfo tableInfo15 = AbstractDecoder.readTableSchema(connection, "nvi");
                if (!tableInfo7.equals(tableInfo15)) {
                    return new BookList(2, ComposeKeys.describeMismatch("nvi(amen.blessed.app.bible.internal.database.bible.NviBibleEntity).\n Expected:\n", tableInfo7, "\n Found:\n", tableInfo15), false);
                }
                TableInfo tableInfo16 = AbstractDecoder.readTableSchema(connection, "acf");
                if (!tableInfo8.equals(tableInfo16)) {
                    return new BookList(2, ComposeKeys.describeMismatch("acf(amen.blessed.app.bible.internal.database.bible.AcfBibleEntity).\n Expected:\n", tableInfo8, "\n Found:\n", tableInfo16), false);
                }
                // Reached only when all eight verse tables matched.
                return new BookList(2, null, true);
            }
            case 1: {
                // Capacity 6 for six columns: five put directly, plus timestamp through buildSet.
                HashMap hashMap9 = new HashMap(6);
                // Key columns are numbered 1, 2 and 3 in the order of PRIMARY KEY(bookNo,
                // chapterNo, verseNo); verseNos and noteContent are outside the key and get 0.
                hashMap9.put("bookNo", new TableInfoColumn(1, "bookNo", "TEXT", null, true, 1));
                hashMap9.put("chapterNo", new TableInfoColumn(2, "chapterNo", "INTEGER", null, true, 1));
                hashMap9.put("verseNo", new TableInfoColumn(3, "verseNo", "INTEGER", null, true, 1));
                hashMap9.put("verseNos", new TableInfoColumn(0, "verseNos", "TEXT", null, true, 1));
                hashMap9.put("noteContent", new TableInfoColumn(0, "noteContent", "TEXT", null, true, 1));
                HashSet foreignKeys9 = ComposeKeys.buildSet(hashMap9, "timestamp", new TableInfoColumn(0, "timestamp", "INTEGER", null, true, 1), 0);
                HashSet noteIndices = new HashSet(1);
                noteIndices.add(new TableInfoIndex("index_bibleNoteTable_bookNo_chapterNo_verseNo", Arrays.asList(new String[]{"bookNo", "chapterNo", "verseNo"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"}), false));
                TableInfo tableInfo17 = new TableInfo("bibleNoteTable", hashMap9, foreignKeys9, noteIndices);
                // The bookmark layout is the note layout without noteContent, so capacity drops to
                // 5.
                HashMap hashMap10 = new HashMap(5);
                hashMap10.put("bookNo", new TableInfoColumn(1, "bookNo", "TEXT", null, true, 1));
                hashMap10.put("chapterNo", new TableInfoColumn(2, "chapterNo", "INTEGER", null, true, 1));
                hashMap10.put("verseNo", new TableInfoColumn(3, "verseNo", "INTEGER", null, true, 1));
                hashMap10.put("verseNos", new TableInfoColumn(0, "verseNos", "TEXT", null, true, 1));
                HashSet foreignKeys10 = ComposeKeys.buildSet(hashMap10, "timestamp", new TableInfoColumn(0, "timestamp", "INTEGER", null, true, 1), 0);
                HashSet hashSet8 = new HashSet(1);
                hashSet8.add(new TableInfoIndex("index_bibleBookmarkTable_bookNo_chapterNo_verseNo", Arrays.asList(new String[]{"bookNo", "chapterNo", "verseNo"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"}), false));
                TableInfo tableInfo18 = new TableInfo("bibleBookmarkTable", hashMap10, foreignKeys10, hashSet8);
                // Highlights use highlightColor where bookmarks use verseNos but keep the same
                // three-column key.
                HashMap hashMap11 = new HashMap(5);
                hashMap11.put("bookNo", new TableInfoColumn(1, "bookNo", "TEXT", null, true, 1));
                hashMap11.put("chapterNo", new TableInfoColumn(2, "chapterNo", "INTEGER", null, true, 1));
                hashMap11.put("verseNo", new TableInfoColumn(3, "verseNo", "INTEGER", null, true, 1));
                hashMap11.put("highlightColor", new TableInfoColumn(0, "highlightColor", "TEXT", null, true, 1));
                HashSet foreignKeys11 = ComposeKeys.buildSet(hashMap11, "timestamp", new TableInfoColumn(0, "timestamp", "INTEGER", null, true, 1), 0);
                HashSet hashSet9 = new HashSet(1);
                hashSet9.add(new TableInfoIndex("index_bibleHighlightTable_bookNo_chapterNo_verseNo", Arrays.asList(new String[]{"bookNo", "chapterNo", "verseNo"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"}), false));
                TableInfo tableInfo19 = new TableInfo("bibleHighlightTable", hashMap11, foreignKeys11, hashSet9);
                // Three columns: bookNo and chapterNo numbered 1 and 2 as in the two-column key,
                // with timestamp added through buildSet.
                HashMap hashMap12 = new HashMap(3);
                hashMap12.put("bookNo", new TableInfoColumn(1, "bookNo", "TEXT", null, true, 1));
                hashMap12.put("chapterNo", new TableInfoColumn(2, "chapterNo", "INTEGER", null, true, 1));
                HashSet foreignKeys12 = ComposeKeys.buildSet(hashMap12, "timestamp", new TableInfoColumn(0, "timestamp", "INTEGER", null, true, 1), 0);
                HashSet chapterReadIndices = new HashSet(1);
                chapterReadIndices.add(new TableInfoIndex("index_bibleChapterReadTable_bookNo_chapterNo", Arrays.asList(new String[]{"bookNo", "chapterNo"}), Arrays.asList(new String[]{"ASC", "ASC"}), false));
                TableInfo tableInfo20 = new TableInfo("bibleChapterReadTable", hashMap12, foreignKeys12, chapterReadIndices);
                // Eleven columns, matching the CREATE statement; ten are put here and timestamp
                // goes through buildSet.
                HashMap hashMap13 = new HashMap(11);
                // Only id has a nonzero key position here; bookNo, chapterNo and verseNo are
                // ordinary columns in this table, so they get 0, unlike in the other record
                // tables.
                hashMap13.put("id", new TableInfoColumn(1, "id", "INTEGER", null, true, 1));
                hashMap13.put("offlineRecordUserId", new TableInfoColumn(0, "offlineRecordUserId", "INTEGER", null, true, 1));
                hashMap13.put("offlineRecordType", new TableInfoColumn(0, "offlineRecordType", "INTEGER", null, true, 1));
                hashMap13.put("offlineRecordAction", new TableInfoColumn(0, "offlineRecordAction", "INTEGER", null, true, 1));
                hashMap13.put("bookNo", new TableInfoColumn(0, "bookNo", "TEXT", null, true, 1));
                hashMap13.put("chapterNo", new TableInfoColumn(0, "chapterNo", "INTEGER", null, true, 1));
                hashMap13.put("verseNo", new TableInfoColumn(0, "verseNo", "INTEGER", null, true, 1));
                hashMap13.put("verseNos", new TableInfoColumn(0, "verseNos", "TEXT", null, true, 1));
                hashMap13.put("highlightColor", new TableInfoColumn(0, "highlightColor", "TEXT", null, true, 1));
                hashMap13.put("noteContent", new TableInfoColumn(0, "noteContent", "TEXT", null, true, 1));
                HashSet foreignKeys13 = ComposeKeys.buildSet(hashMap13, "timestamp", new TableInfoColumn(0, "timestamp", "INTEGER", null, true, 1), 0);
                // Empty because no index is created for this table; an index added in
                // createAllTables would need a matching entry here or the comparison would stop
                // matching.
                HashSet offlineRecordIndices = new HashSet(0);
                TableInfo tableInfo21 = new TableInfo("bibleOfflineRecordTable", hashMap13, foreignKeys13, offlineRecordIndices);
                // Compared in creation order: notes, bookmarks, highlights, chapter reads, offline
                // records.
                TableInfo tableInfo22 = AbstractDecoder.readTableSchema(connection, "bibleNoteTable");
                if (!tableInfo17.equals(tableInfo22)) {
                    return new BookList(2, ComposeKeys.describeMismatch("bibleNoteTable(amen.blessed.app.bible.internal.database.record.BibleNoteDetail).\n Expected:\n", tableInfo17, "\n Found:\n", tableInfo22), false);
                }
                TableInfo tableInfo23 = AbstractDecoder.readTableSchema(connection, "bibleBookmarkTable");
                if (!tableInfo18.equals(tableInfo23)) {
                    return new BookList(2, ComposeKeys.describeMismatch("bibleBookmarkTable(amen.blessed.app.bible.internal.database.record.BibleBookmarkDetail).\n Expected:\n", tableInfo18, "\n Found:\n", tableInfo23), false);
                }
                TableInfo tableInfo24 = AbstractDecoder.readTableSchema(connection, "bibleHighlightTable");
                if (!tableInfo19.equals(tableInfo24)) {
                    return new BookList(2, ComposeKeys.describeMismatch("bibleHighlightTable(amen.blessed.app.bible.internal.database.record.BibleHighlightDetail).\n Expected:\n", tableInfo19, "\n Found:\n", tableInfo24), false);
                }
                TableInfo tableInfo25 = AbstractDecoder.readTableSchema(connection, "bibleChapterReadTable");
                if (!tableInfo20.equals(tableInfo25)) {
                    return new BookList(2, ComposeKeys.describeMismatch("bibleChapterReadTable(amen.blessed.app.bible.internal.database.record.BibleChapterReadDetail).\n Expected:\n", tableInfo20, "\n Found:\n", tableInfo25), false);
                }
                TableInfo tableInfo26 = AbstractDecoder.readTableSchema(connection, "bibleOfflineRecordTable");
                if (!tableInfo21.equals(tableInfo26)) {
                    return new BookList(2, ComposeKeys.describeMismatch("bibleOfflineRecordTable(amen.blessed.app.bible.internal.database.record.BibleOfflineRecordDetail).\n Expected:\n", tableInfo21, "\n Found:\n", tableInfo26), false);
                }
                // Reached only when all five record tables matched.
                return new BookList(2, null, true);
            }
        }
        // Default path, taken for index 2: one history table with five columns.
        HashMap hashMap14 = new HashMap(5);
        // userId, commentId and commentType get key positions 1, 2 and 3, matching the order in
        // PRIMARY KEY(userId, commentId, commentType); browsingTime gets 0.
        hashMap14.put("userId", new TableInfoColumn(1, "userId", "INTEGER", null, true, 1));
        hashMap14.put("commentId", new TableInfoColumn(2, "commentId", "INTEGER", null, true, 1));
        hashMap14.put("commentType", new TableInfoColumn(3, "commentType", "INTEGER", null, true, 1));
        hashMap14.put("browsingTime", new TableInfoColumn(0, "browsingTime", "INTEGER", null, true, 1));
        // reported is the fifth column and goes through buildSet, as the last column does in every
        // other table here.
        HashSet foreignKeys14 = ComposeKeys.buildSet(hashMap14, "reported", new TableInfoColumn(0, "reported", "INTEGER", null, true, 1), 0);
        HashSet historyIndices = new HashSet(0);
        TableInfo tableInfo27 = new TableInfo("SyveTiaCommentBrowsingHistory", hashMap14, foreignKeys14, historyIndices);
        TableInfo tableInfo28 = AbstractDecoder.readTableSchema(connection, "SyveTiaCommentBrowsingHistory");
        // Only one table exists in this database, so this single check decides the result.
        if (!tableInfo27.equals(tableInfo28)) {
            return new BookList(2, ComposeKeys.describeMismatch("SyveTiaCommentBrowsingHistory(amen.blessed.app.comment.internal.comments.analytics.db.SyveTiaCommentBrowsingHistory).\n Expected:\n", tableInfo27, "\n Found:\n", tableInfo28), false);
        }
        return new BookList(2, null, true);
    }

    private final void verifyIndexes(SqlConnection db) {
    }

    private final void verifyTriggers(SqlConnection db) {
    }

    private final void verifyViews(SqlConnection db) {
    }

    /**
     * Passes the opened connection to the database object's initInvalidationTracker. The cast
     * target is picked by databaseIndex, so index 0 must hold a BibleDatabase_Impl, 1 a
     * BibleRecordDatabase_Impl and any other value a SyveTiaCommentDatabase_Impl, as each
     * constructor arranges.
     */
    @Override
    public final void onOpen(SqlConnection connection) {
        switch (this.databaseIndex) {
            case 0: {
                ((BibleDatabase_Impl) this.database).initInvalidationTracker(connection);
                return;
            }
            case 1: {
                ((BibleRecordDatabase_Impl) this.database).initInvalidationTracker(connection);
                return;
            }
        }
        ((SyveTiaCommentDatabase_Impl) this.database).initInvalidationTracker(connection);
    }

    /**
     * All three branches make the same static call with the connection, so every database runs the
     * same pre-migration step; the switch only keeps the shape of the other hooks.
     */
    @Override
    public final void onPreMigrate(SqlConnection connection) {
        switch (this.databaseIndex) {
            case 0: {
                com.facebook.appevents.u2cb_2.ⁱⁱ(connection);
                return;
            }
            case 1: {
                com.facebook.appevents.u2cb_2.ⁱⁱ(connection);
                return;
            }
        }
        com.facebook.appevents.u2cb_2.ⁱⁱ(connection);
    }

    @Override
    public final void onPostMigrate(SqlConnection connection) {
    }

    /**
     * Verse database: index 0, whose first hash equals the one case 0 of createAllTables writes
     * into room_master_table. The leading number and the second hash go to the base unchanged.
     */
    public DatabaseSchemaDelegate(BibleDatabase_Impl bibleDatabase_Impl) {
        super(87, "a40ab14e14426f2cca9bbabea3207af5", "db209f0d657fe20630058a445e6306e4");
        this.databaseIndex = 0;
        this.database = bibleDatabase_Impl;
    }

    /**
     * Record database: index 1, paired with the hash written by case 1; it passes the same leading
     * number, 87, as the verse database.
     */
    public DatabaseSchemaDelegate(BibleRecordDatabase_Impl bibleRecordDatabase_Impl) {
        super(87, "bb15662e59388baf7be33dcedb4f3c07", "52c8bfeeecad5a39e6bd82e1357469b1");
        this.databaseIndex = 1;
        this.database = bibleRecordDatabase_Impl;
    }

    /**
     * History database: index 2, which takes the default path in every switch; its leading number,
     * 6, differs from the other two.
     */
    public DatabaseSchemaDelegate(SyveTiaCommentDatabase_Impl syveTiaCommentDatabase_Impl) {
        super(6, "48fda10b322e907796017016ab8485b9", "1f6afa025febf1dbc1d2d1c9120fc3bc");
        this.databaseIndex = 2;
        this.database = syveTiaCommentDatabase_Impl;
    }
}
