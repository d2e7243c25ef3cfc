/*
 * Answers ColorStop's nine suspend lookups for one RoomDatabase by passing it, the flags true and
 * false, and a query object to u2cb_2.ʻˈ. Each method uses the same query class and argument order
 * as in NoteDao; only the fixed numbers given to the query objects differ.
 */
package app.ads.adapter

import androidx.room.RoomDatabase
import app.bible.query.VerseQueryFunction
import com.facebook.appevents.u2cb_2
import tasks.IndexedTask

/** DAO of the kjv translation table. */
class ObjectAdapter(private val database: RoomDatabase) : ColorStop {
    /**
     * second is handed to VerseQuery before first, the same swap NoteDao makes.
     */
    override suspend fun findByNames(first: String, second: String): Any? =
        u2cb_2.ʻˈ(database, true, false, VerseQuery(second, first, 4))

    override suspend fun findByNameAndNumber(name: String, number: Int): Any? =
        u2cb_2.ʻˈ(database, true, false, BibleVerseQuery(name, number, 12))

    override suspend fun findByName(name: String): Any? =
        u2cb_2.ʻˈ(database, true, false, VerseQueryFunction(name, 10))

    /**
     * BibleVerseQuery takes number first here and name first in findByNameAndNumber; their last
     * arguments, 13 and 12, also differ.
     */
    override suspend fun findByNumberForName(name: String, number: Int): Any? =
        u2cb_2.ʻˈ(database, true, false, BibleVerseQuery(number, name, 13))

    override suspend fun findInRange(name: String, from: Int, to: Int): Any? =
        u2cb_2.ʻˈ(database, true, false, VerseLoader(from, to, 4, name))

    override suspend fun findAllByNameAndNumber(name: String, number: Int): Any? =
        u2cb_2.ʻˈ(database, true, false, BibleVerseQuery(name, number, 14))

    override suspend fun findAll(): Any? = u2cb_2.ʻˈ(database, true, false, IndexedTask(9))

    override suspend fun findAllByName(name: String): Any? =
        u2cb_2.ʻˈ(database, true, false, VerseQueryFunction(name, 9))

    override suspend fun loadAll(): Any? = u2cb_2.ʻˈ(database, true, false, IndexedTask(10))
}
