package app.ui.compose

import androidx.compose.foundation.lazy.LazyListState

/** A list scroll, captured: the [list] and the [offset] that an item is scrolled to. */
class ListScrollTarget(@JvmField val list: ListScroll, @JvmField val offset: Int)

/** A lazy list's scrollToItem. */
class ListScroll(private val state: LazyListState) {
    suspend fun scrollToItem(index: Int, offset: Int) = state.scrollToItem(index, offset)
}
