/*
 * Adds one lazy grid item with a key and content type, wrapping the given lambda for
 * LazyGridScope.
 */
package lazygrid

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.composition.ComposableBlock
import androidx.compose.runtime.internal.ComposableLambda

/** Compose's `LazyGridScope.item`, called with a compiled content lambda. */
object LazyGridScopeLike {
    /**
     * A null span leaves the item at the grid's default single-cell span.
     */
    fun item(scope: LazyGridScope, key: Any?, contentType: Any?, content: ComposableLambda) {
        @Suppress("UNCHECKED_CAST")
        scope.item(key, null, contentType, ComposableBlock(content))
    }
}
