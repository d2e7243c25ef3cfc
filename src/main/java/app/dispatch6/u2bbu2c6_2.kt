package app.dispatch6

import androidx.compose.foundation.lazy.LazyListState

/** R8-renamed capture of a list scroll: the list [ʻ] and the offset [ʽ] that an item is scrolled to. */
class u2bbu2c6_2(@JvmField val ʻ: ListScroll, @JvmField val ʽ: Int)

/** A lazy list's scrollToItem under the R8 name [ˆ]. */
class ListScroll(private val state: LazyListState) {
    suspend fun ˆ(index: Int, offset: Int) = state.scrollToItem(index, offset)
}
