package pager

import androidx.compose.foundation.pager.PagerState

/** A pager's state, as the achievement detail turns it to a page. */
typealias PageScroller = PagerState

/** Turns the pager to [page] at once. */
suspend fun PageScroller.scrollTo(page: Int) = scrollToPage(page)
