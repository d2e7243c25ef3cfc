/*
 * Answers ColorStop's nine suspend lookups for one RoomDatabase. Each method builds one query
 * object from its arguments and a fixed number. It then returns whatever u2cb_2.ʻˈ yields for the
 * database, the flags true and false, and that object, untyped as Any?.
 */
package app.ads.adapter

import androidx.room.RoomDatabase
import app.bible.query.VerseQueryFunction
import com.facebook.appevents.u2cb_2
import tasks.IndexedTask

/** DAO of the hcsb translation table. */
class NoteDao(private val database: RoomDatabase) : ColorStop {
    /**
     * The arguments reach VerseQuery reversed, second before first.
     */
    override suspend fun findByNames(first: String, second: String): Any? =
        u2cb_2.ʻˈ(database, true, false, VerseQuery(second, first, 3))

    override suspend fun findByNameAndNumber(name: String, number: Int): Any? =
        u2cb_2.ʻˈ(database, true, false, BibleVerseQuery(name, number, 9))

    override suspend fun findByName(name: String): Any? =
        u2cb_2.ʻˈ(database, true, false, VerseQueryFunction(name, 7))

    /**
     * Unlike findByNameAndNumber, this passes number before name to BibleVerseQuery, and its last
     * argument is 10 instead of 9.
     */
    override suspend fun findByNumberForName(name: String, number: Int): Any? =
        u2cb_2.ʻˈ(database, true, false, BibleVerseQuery(number, name, 10))

    override suspend fun findInRange(name: String, from: Int, to: Int): Any? =
        u2cb_2.ʻˈ(database, true, false, VerseLoader(from, to, 3, name))

    override suspend fun findAllByNameAndNumber(name: String, number: Int): Any? =
        u2cb_2.ʻˈ(database, true, false, BibleVerseQuery(name, number, 11))

    override suspend fun findAll(): Any? = u2cb_2.ʻˈ(database, true, false, IndexedTask(7))

    override suspend fun findAllByName(name: String): Any? =
        u2cb_2.ʻˈ(database, true, false, VerseQueryFunction(name, 8))

    override suspend fun loadAll(): Any? = u2cb_2.ʻˈ(database, true, false, IndexedTask(8))
}
