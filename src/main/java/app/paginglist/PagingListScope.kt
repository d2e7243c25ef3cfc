package app.paginglist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** LazyListScope.items(count, key, contentType, itemContent) called the compiled way; bit 1 of [default]: no content type. */
object PagingListScope {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun items(scope: LazyListScope, count: Int, key: ((Int) -> Any)?, itemContent: ComposableLambda, default: Int) {
        scope.items(count, key) { index -> itemContent.invoke(this, index, currentComposer, 0) }
    }
}
