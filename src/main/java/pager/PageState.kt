package pager

import androidx.compose.foundation.pager.PagerState

/** A pager's state as the tab row reads it. */
class PageState(val pagerState: PagerState) {
    fun currentPage(): Int = pagerState.currentPage
}
