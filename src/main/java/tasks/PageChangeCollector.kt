package tasks

import app.bible.BibleReaderViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 5 (MultiStepSuspendLambda case 10): collects the reader's pages paired with the page the
 * pager settled on; a page other than the last one seen ([lastPage]) is handed to [reader] as the
 * page switched to.
 */
class PageChangeCollector(
    private val kind: Int,
    private val lastPage: Ref.IntRef,
    private val reader: BibleReaderViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind != 5) throw IllegalStateException("PageChangeCollector kind $kind")
        val page = (value as Pair<*, *>).second as Int
        if (page != lastPage.element) {
            lastPage.element = page
            reader.onPageSwitchingCompleted(page)
        }
    }
}
