/*
 * Answers ColorStop's nine suspend lookups for one RoomDatabase the same way NoteDao and
 * ObjectAdapter do, with the same query classes and argument orders. Only the fixed numbers handed
 * to each query object differ: VerseQuery and VerseLoader get 7 here, against 3 in NoteDao and 4
 * in ObjectAdapter.
 */
package app.ads.adapter

import androidx.room.RoomDatabase
import app.bible.query.VerseQueryFunction
import com.facebook.appevents.u2cb_2
import tasks.IndexedTask

/** DAO of the nvi translation table; the generated database passes [kind] 0. */
class OfflineDao(private val database: RoomDatabase, private val kind: Int) : ColorStop {
    /**
     * VerseQuery receives second before first.
     */
    override suspend fun findByNames(first: String, second: String): Any? =
        u2cb_2.ʻˈ(database, true, false, VerseQuery(second, first, 7))

    override suspend fun findByNameAndNumber(name: String, number: Int): Any? =
        u2cb_2.ʻˈ(database, true, false, BibleVerseQuery(name, number, 21))

    override suspend fun findByName(name: String): Any? =
        u2cb_2.ʻˈ(database, true, false, VerseQueryFunction(name, 16))

    /**
     * number precedes name here, unlike the BibleVerseQuery calls of findByNameAndNumber and
     * findAllByNameAndNumber.
     */
    override suspend fun findByNumberForName(name: String, number: Int): Any? =
        u2cb_2.ʻˈ(database, true, false, BibleVerseQuery(number, name, 22))

    override suspend fun findInRange(name: String, from: Int, to: Int): Any? =
        u2cb_2.ʻˈ(database, true, false, VerseLoader(from, to, 7, name))

    override suspend fun findAllByNameAndNumber(name: String, number: Int): Any? =
        u2cb_2.ʻˈ(database, true, false, BibleVerseQuery(name, number, 23))

    override suspend fun findAll(): Any? = u2cb_2.ʻˈ(database, true, false, IndexedTask(15))

    override suspend fun findAllByName(name: String): Any? =
        u2cb_2.ʻˈ(database, true, false, VerseQueryFunction(name, 15))

    override suspend fun loadAll(): Any? = u2cb_2.ʻˈ(database, true, false, IndexedTask(16))
}
