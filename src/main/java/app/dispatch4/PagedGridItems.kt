package app.dispatch4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

// LazyGridScope's items and item, and LazyListScope's item, as the compiled lists call them: content as a compiled composable
// lambda, a single item's span as a plain lambda over the span scope.

@Suppress("UNCHECKED_CAST")
internal fun LazyGridScope.items(
    count: Int, key: ((Int) -> Any)?, span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)?, contentType: (Int) -> Any?, itemContent: ComposableLambda,
) = items(count, key, span, contentType) { index -> itemContent(this, index, currentComposer, 0) }

@Suppress("UNCHECKED_CAST")
internal fun LazyGridScope.item(key: Any?, span: (Any?) -> Any?, contentType: Any?, content: ComposableLambda) =
    item(key, { span(this) as GridItemSpan }, contentType) { content(this, currentComposer, 0) }

@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.item(key: Any?, contentType: Any?, content: ComposableLambda) =
    item(key, contentType) { content(this, currentComposer, 0) }
