package app.ads.adapter

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A bible translation's DAO written with Kotlin suspend functions: the [VerseSource] queries
 * under the find names, which the compiled-form methods call.
 */
interface ColorStop : VerseSource {
    /** Verses of a book whose text contains [first]; [second] is the book. */
    suspend fun findByNames(first: String, second: String): Any?

    /** The verse numbers of a chapter. */
    suspend fun findByNameAndNumber(name: String, number: Int): Any?

    /** Verses whose text contains [name]. */
    suspend fun findByName(name: String): Any?

    /** Verses of testament type [number] whose text contains [name]. */
    suspend fun findByNumberForName(name: String, number: Int): Any?

    /** One verse of a book's chapter. */
    suspend fun findInRange(name: String, from: Int, to: Int): Any?

    /** Every verse of a chapter. */
    suspend fun findAllByNameAndNumber(name: String, number: Int): Any?

    /** The structure of every book. */
    suspend fun findAll(): Any?

    /** The book's name in this translation. */
    suspend fun findAllByName(name: String): Any?

    /** Every verse. */
    suspend fun loadAll(): Any?

    override fun loadPassage(bookId: String, passageRef: String, c: Any?): Any? = run(c) { findByNames(bookId, passageRef) }

    override fun loadVerse(bookId: String, chapterNo: Int, c: Any?): Any? = run(c) { findByNameAndNumber(bookId, chapterNo) }

    override fun loadHighlights(bookId: String, c: Any?): Any? = run(c) { findByName(bookId) }

    override fun loadNotes(bookId: String, chapterNo: Int, c: Any?): Any? = run(c) { findByNumberForName(bookId, chapterNo) }

    override fun loadVerseRange(bookId: String, startId: Int, endId: Int, c: Any?): Any? =
        run(c) { findInRange(bookId, startId, endId) }

    override fun loadUserData(userId: String, limit: Int, c: Any?): Any? = run(c) { findAllByNameAndNumber(userId, limit) }

    override fun runQuery(c: Any?): Any? = run(c) { loadAll() }

    override fun saveVerseForTranslation(bookId: String, c: Any?): Any? = run(c) { findAllByName(bookId) }

    override fun saveVerse(c: Any?): Any? = run(c) { findAll() }

    private fun run(continuation: Any?, block: suspend () -> Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
