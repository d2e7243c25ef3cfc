/*
 * Fills a lazy list with one entry per paged item, keyed through PagingKeys.itemKey and drawn by
 * ItemContent wrapped in ItemContentRow.
 */
package app.follow

import app.basics.NoResult
import app.callbacks.Callback
import app.composelambda.ComposableBlock
import app.follow.state.FollowingContentLambda
import app.paging.PagedItems
import app.paginglist.PagingListScope
import app.pagingkeys.KeySelector
import app.pagingsupport.PagingKeys

class PagingStateAction(
    @JvmField val pagingState: PagedItems,
    @JvmField val content: FollowingContentLambda,
    @JvmField val mode: Int
) : Callback {
    override fun invoke(lazyList: Any?): Any? {
        val scope = lazyList as androidx.compose.foundation.lazy.LazyListScope
        val size = pagingState.itemCount()
        // Mode 0 and any other mode differ only in this group constant, the KeySelector argument
        // (1 or 4) and the ItemContent variant (0 or 1).
        val useCase = if (mode == 0) -214907183 else -1548996903
        val count = if (mode == 0) 1 else 4
        val keyFactory = PagingKeys.itemKey(KeySelector(count), pagingState)
        val itemContent = ItemContent(pagingState, content, if (mode == 0) 0 else 1)
        PagingListScope.items(scope, size, keyFactory, ComposableBlock(useCase, ItemContentRow(itemContent), true), 2)
        return NoResult.INSTANCE
    }
}
