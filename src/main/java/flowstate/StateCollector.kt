/*
 * Turns a flow of paging data into LazyPagingItems when only a Composer object is at hand.
 */
package flowstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow

/** Collects a paged flow as compiled code does, with the caller's Composer. */
object StateCollector {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun collect(flow: Flow<*>, composer: Composer): LazyPagingItems<Any> {
        val body: @Composable () -> LazyPagingItems<Any> = { (flow as Flow<PagingData<Any>>).collectAsLazyPagingItems() }
        // Runs the lambda in its (Composer, Int) function form with the given composer, passing 1
        // as the changed flags.
        return (body as Function2<Composer, Int, LazyPagingItems<Any>>).invoke(composer, 1)
    }
}
