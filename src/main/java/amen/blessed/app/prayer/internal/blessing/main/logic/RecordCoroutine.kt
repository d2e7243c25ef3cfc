package amen.blessed.app.prayer.internal.blessing.main.logic

import app.bible.detail.BibleHighlightDetail
import app.bible.records.BibleRecords
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Deletes a highlight's records (BlessingCoroutine2 case 15, [kind] 14): [first] and the rest of
 * [records], each removed from the reader's records and reported; in the compiled (scope,
 * continuation) form the caller hands to withContext. [completion] is unused.
 */
class RecordCoroutine(
    private val records: List<*>,
    private val first: BibleHighlightDetail,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = suspend {
        BibleRecords.deleteHighlight(first)
        for (record in records) if (record !== first) BibleRecords.deleteHighlight(record as BibleHighlightDetail)
    }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
