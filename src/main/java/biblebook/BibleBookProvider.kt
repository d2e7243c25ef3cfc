package biblebook

import app.ads.adapter.VerseSource as BibleDao
import app.ads.adapter.BibleDatabaseHolder
import app.ads.adapter.BibleStructure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A book of the bible: its number (id), its shown name, its testament type and its chapter numbers. */
data class BibleBook(val id: String, val name: String, val testament: Int, val chapters: List<Int>)

/** The books, chapters and verse numbers of the chosen translation. */
object BibleBookProvider {
    fun repository(): BibleBookRepository = BibleBookRepository
}

/** Reads the book structure and verse numbers of the chosen translation through its DAO (the first commit's queries). */
@Suppress("UNCHECKED_CAST")
object BibleBookRepository {
    /** Every book in bible order with its chapters. */
    suspend fun loadBooks(): List<BibleBook> = (dao { saveVerse(it) } as List<BibleStructure>).map { structure ->
        BibleBook(structure.bookNo, structure.bookNoAlias.ifBlank { structure.bookNo }, structure.type, structure.chapterNumbers)
    }

    /** The verse numbers of chapter [chapterNo] of [bookNo], ascending. */
    suspend fun loadVerseNumbers(bookNo: String, chapterNo: Int): List<Int> =
        (dao { loadVerse(bookNo, chapterNo, it) } as List<Int?>).filterNotNull()

    /** A query of the chosen translation's DAO, run the compiled way (the continuation last). */
    private suspend fun dao(query: BibleDao.(Continuation<Any?>) -> Any?): Any? {
        val dao = BibleDatabaseHolder.currentDao()
        return suspendCoroutineUninterceptedOrReturn { dao.query(it) }
    }
}
