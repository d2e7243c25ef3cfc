package scroll

import androidx.compose.foundation.lazy.LazyListState

typealias ListScrollState = LazyListState

/** Whether the list can move either way, i.e. not all of it is shown. */
fun LazyListState.isScrollable(): Boolean = canScrollForward || canScrollBackward
