package app.dispatch4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

// LazyGridScope's items and item, and LazyListScope's item, as the compiled lists call them: content as a compiled composable
// lambda, a single item's span as a plain lambda over the span scope.

@Suppress("UNCHECKED_CAST")
internal fun LazyGridScope.items(
    count: Int, key: ((Int) -> Any)?, span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)?, contentType: (Int) -> Any?, itemContent: ComposableLambda,
) = items(count, key, span, contentType, itemContent as @Composable LazyGridItemScope.(Int) -> Unit)

@Suppress("UNCHECKED_CAST")
internal fun LazyGridScope.item(key: Any?, span: (Any?) -> Any?, contentType: Any?, content: ComposableLambda) =
    item(key, { span(this) as GridItemSpan }, contentType, content as @Composable LazyGridItemScope.() -> Unit)

@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.item(key: Any?, contentType: Any?, content: ComposableLambda) =
    item(key, contentType, content as @Composable LazyItemScope.() -> Unit)
