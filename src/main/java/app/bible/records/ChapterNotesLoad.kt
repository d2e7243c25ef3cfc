package app.bible.records

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import results.DataResult
import results.EmptyResult
import results.LoadResult

/**
 * A reader page's load for chapter [chapterNo] of [bookNo]
 * (SwitchingSuspendLambda case 10, [kind] 1): the notes kept on that chapter's verses, or
 * [EmptyResult] when it has none. [completion] is unused.
 */
class ChapterNotesLoad(
    private val bookNo: String,
    private val chapterNo: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> LoadResult {
    override suspend fun invoke(scope: CoroutineScope): LoadResult {
        val notes = BibleRecords.notes().filter { it.bookNo == bookNo && it.chapterNo == chapterNo }
        return if (notes.isEmpty()) EmptyResult else DataResult(notes)
    }
}
