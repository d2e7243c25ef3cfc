package app.lazygrid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** A lazy grid's content scope ([scope]) with its items' contents as compiled composable lambdas. */
class LazyGridBuilder(private val scope: LazyGridScope) {
    /** LazyGridScope.item; [span] answers the item's GridItemSpan for the span scope it is given. */
    fun item(key: Any?, span: ((Any?) -> Any?)?, contentType: Any?, content: ComposableLambda) {
        val itemSpan: (LazyGridItemSpanScope.() -> GridItemSpan)? = span?.let { s -> { s(this) as GridItemSpan } }
        scope.item(key, itemSpan, contentType) { content.invoke(this, currentComposer, 0) }
    }

    companion object {
        /** item with its span left to the default (one cell). */
        @JvmStatic
        fun itemDefault(grid: LazyGridBuilder, key: Any?, contentType: Any?, content: ComposableLambda) = grid.item(key, null, contentType, content)
    }
}
