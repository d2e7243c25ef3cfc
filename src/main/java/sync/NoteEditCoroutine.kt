package sync

import app.bible.detail.BibleNoteDetail
import app.bible.records.BibleRecords
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Saves a note's new [content] for verse [verseNo] of [bookNo] [chapterNo] (BlessingCoroutine2 case
 * 17): kept as the verse's note, over the verses [verseNos], and reported to the server; in the
 * compiled (scope, continuation) form the caller hands to withContext.
 */
class NoteEditCoroutine(
    private val bookNo: String,
    private val chapterNo: Int,
    private val verseNo: Int,
    private val verseNos: String,
    private val content: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = suspend {
        BibleRecords.saveNote(BibleNoteDetail(bookNo, chapterNo, verseNo, verseNos, content.orEmpty(), System.currentTimeMillis()))
    }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
