package ui

import androidx.compose.foundation.lazy.LazyListState

/**
 * A list's scroll state, called the compiled way: [mask] bit 0 defaults the first visible item
 * index to 0, bit 1 its scroll offset.
 */
fun ListState(firstVisibleItemIndex: Int, mask: Int, firstVisibleItemScrollOffset: Int): LazyListState =
    LazyListState(
        if (mask and 1 != 0) 0 else firstVisibleItemIndex,
        if (mask and 2 != 0) 0 else firstVisibleItemScrollOffset,
    )
