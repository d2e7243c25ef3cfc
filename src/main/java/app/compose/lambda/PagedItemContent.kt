package app.compose.lambda

import androidx.compose.foundation.lazy.LazyListScope
import app.composition.ComposableBlock
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.state.PagingSource

/** A paged list's row: the loaded item at the row's index, drawn by [content] (a composable of the item). */
class PagedItemContent(@JvmField val kind: Int, @JvmField val items: PagingSource, @JvmField val content: ComposableLambda) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        content.invoke(items[index as Int], composer as Composer, 0)
        return Unit
    }
}

/** LazyListScope.items(count, key, contentType, itemContent) under the name the compiled rows call. */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.item(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: ComposableLambda) =
    items(count, key, contentType, ComposableBlock(content))
