/*
 * Two checks of the reader's data layer run on raw SQLite connections opened with
 * AndroidSQLiteDriver and wrapped by WrappedConnection, and the verse, book-list and record
 * queries are invoked on them. The first opens a temporary copy of the bundled bible database and
 * reads a verse and the book list. The second builds the record table in memory, inserts rows for
 * two users, then reads and deletes them per user and chapter. Each test closes its connection in
 * a finally block, and the first also deletes its copy.
 */
package app.bible

import android.app.Application
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import app.ads.adapter.BibleStructure
import app.ads.adapter.BibleVerseDetail
import app.ads.adapter.VerseLoader
import app.bible.detail.BibleOfflineRecordDetail
import app.bible.detail.RecordDeleteTask
import app.bible.detail.RecordInsertAdapter
import app.bible.detail.RecordSelectQuery
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sqlite.WrappedConnection
import tasks.IndexedTask

/**
 * The bible data the reader shows: the bundled bible text read through the app's verse queries,
 * and the per-user records of chapters read kept in the record table.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BibleDataTest {

    @Test
    fun bundledBibleTextReadsBackThroughTheVerseQueries() {
        // The bundled asset is copied to a temp file, so the connection works on the copy and
        // leaves the shipped asset as it was.
        val copy = File.createTempFile("bible", ".db")
        File("src/main/assets/db/bible.db").copyTo(copy, overwrite = true)
        val connection = WrappedConnection.wrap(AndroidSQLiteDriver().open(copy.path))
        try {
            // tableIndex 4 is the kjv table: Genesis 1:3.
            val verse = VerseLoader(1, 3, 4, "GEN").invoke(connection) as BibleVerseDetail
            assertEquals("And God said, Let there be light: and there was light.", verse.verse)
            assertEquals("Genesis", verse.displayBookNo)
            // Verse 99 of Genesis 1 has no row, and the loader answers null for it rather than
            // throwing.
            assertNull(VerseLoader(1, 99, 4, "GEN").invoke(connection))

            // Kind 9 is the kjv book list: Genesis first, with its chapters.
            @Suppress("UNCHECKED_CAST")
            val books = IndexedTask(9).invoke(connection) as List<BibleStructure>
            assertEquals("GEN", books.first().bookNo)
            // In the bundled data Genesis lists a single chapter, 1.
            assertEquals(listOf(1), books.first().chapterNumbers)
            assertTrue(books.any { it.bookNo == "JHN" && it.type == 2 })
        } finally {
            connection.close()
            copy.delete()
        }
    }

    @Test
    fun chapterReadRecordsAreKeptPerUserAndChapter() {
        // An in-memory database starts empty, so the record table is created by hand below with
        // the columns the record queries read.
        val connection = WrappedConnection.wrap(AndroidSQLiteDriver().open(":memory:"))
        try {
            connection.execSQL(
                "CREATE TABLE `bibleOfflineRecordTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`offlineRecordUserId` INTEGER NOT NULL, `offlineRecordType` INTEGER NOT NULL, " +
                    "`offlineRecordAction` INTEGER NOT NULL, `bookNo` TEXT NOT NULL, `chapterNo` INTEGER NOT NULL, " +
                    "`verseNo` INTEGER NOT NULL, `verseNos` TEXT NOT NULL, `highlightColor` TEXT NOT NULL, " +
                    "`noteContent` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)"
            )
            // Rows pass id 0 so that AUTOINCREMENT assigns real ids. The three rows differ only in
            // user, type, verse and timestamp (user 7 type 4, user 7 type 3 on verse 2, user 8
            // type 4), so each filter of the select can be checked.
            RecordInsertAdapter(0).insertAll(
                connection,
                listOf(
                    BibleOfflineRecordDetail(0, 7, 4, 1, "GEN", 1, 0, "", "", "", 100),
                    BibleOfflineRecordDetail(0, 7, 3, 1, "GEN", 1, 2, "", "yellow", "", 101),
                    BibleOfflineRecordDetail(0, 8, 4, 1, "GEN", 1, 0, "", "", "", 102),
                ),
            )
            // Only user 7's chapter-read record (type 4) of Genesis 1 comes back; ids are assigned.
            @Suppress("UNCHECKED_CAST")
            val read = RecordSelectQuery(7, "GEN", 1).invoke(connection) as List<BibleOfflineRecordDetail>
            assertEquals(1, read.size)
            // Timestamp 100 picks out the first row, not the type-3 row (101) or user 8's row
            // (102).
            assertEquals(100L, read.single().timestamp)
            assertTrue(read.single().id > 0)

            // The delete is given user 7, Genesis 1 and the first row's verse 0 and type 4. It
            // empties user 7's result, while user 8's record of the same chapter stays.
            RecordDeleteTask(7, "GEN", 1, 0, 4).invoke(connection)
            assertTrue((RecordSelectQuery(7, "GEN", 1).invoke(connection) as List<*>).isEmpty())
            assertEquals(1, (RecordSelectQuery(8, "GEN", 1).invoke(connection) as List<*>).size)
        } finally {
            connection.close()
        }
    }
}
