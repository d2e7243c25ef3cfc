package scrolling

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyLayoutScrollScope
import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation

/** A list's scroll block that jumps [state] to the item at [index]. */
class ScrollToItemLambda(
    private val state: LazyListState,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        LazyLayoutScrollScope(state, scope).snapToItem(index, 0)
    }
}
