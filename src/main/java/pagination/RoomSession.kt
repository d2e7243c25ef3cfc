package pagination

import androidx.compose.foundation.pager.PagerState

/** A pager's state. */
typealias RoomSession = PagerState

/** The page the pager is on. */
fun PagerState.pagePosition(): Int = currentPage

/** The pager's scroll within its page (fraction()). */
val PagerState.offsetTracker: PagerState get() = this

/** How far the pager is scrolled from its page, as a fraction of a page. */
fun PagerState.fraction(): Float = currentPageOffsetFraction
