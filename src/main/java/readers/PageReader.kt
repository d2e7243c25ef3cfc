package readers

import androidx.compose.foundation.pager.PagerState

/** Reads a pager for a snapshot flow, by [kind]: 1 is its current page. */
class PageReader(private val tracker: PagerState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> tracker.currentPage
        else -> throw IllegalArgumentException("PageReader kind $kind")
    }
}
