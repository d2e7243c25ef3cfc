package tasks

import app.api.ApiService
import app.bible.records.BibleRecords
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/**
 * The request for one page of the user's bible records of [type] (pullBiblePage), the page number
 * read from [page] when it runs; run by the API request runner with its API. The continuation and
 * the last argument are the shape the compiled callers build it with.
 */
class RoomTask(
    private val type: Int,
    private val page: Ref.IntRef,
    completion: Continuation<*>?,
    kind: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {
    private var bookNo: String? = null
    private var store: BibleRecords? = null

    /** Kind 2: marks chapter [chapterNo] of [bookNo] as read in [store], the reader's local records. */
    constructor(bookNo: String, chapterNo: Int, store: BibleRecords, completion: Continuation<*>?, kind: Int) :
        this(chapterNo, Ref.IntRef(), completion, kind) {
        this.bookNo = bookNo
        this.store = store
    }

    override fun invoke(api: Any?, completion: Continuation<Any?>): Any? {
        val records = store
        val request: suspend () -> Any? = if (records != null) {
            { records.markChapterRead(bookNo!!, type) }
        } else {
            { (api as ApiService).pullBiblePage(type, page.element, PAGE_SIZE) }
        }
        return request.startCoroutineUninterceptedOrReturn(completion)
    }

    private companion object {
        const val PAGE_SIZE = 50
    }
}
