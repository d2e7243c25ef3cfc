package u2d1u2bf

import androidx.compose.foundation.lazy.LazyListState

/** LazyListState under its R8 name (Java files import LazyListState itself). */
typealias ufe76_2 = LazyListState

/**
 * The compiled call of LazyListState's defaults constructor: bit 0 of [mask] leaves the first
 * visible index at 0, bit 1 leaves the scroll offset at 0.
 */
fun ufe76_2(firstVisibleItemIndex: Int, mask: Int, firstVisibleItemScrollOffset: Int): LazyListState =
    LazyListState(
        if (mask and 1 != 0) 0 else firstVisibleItemIndex,
        if (mask and 2 != 0) 0 else firstVisibleItemScrollOffset,
    )
