package styling

import alignment.AlignmentSpec
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/**
 * Pages of a paging source: [sourceFactory] (a suspend block that returns at once) builds a new
 * PagingSource for each refresh.
 */
class LazyStateSource(private val sourceFactory: Function1<*, *>, spec: AlignmentSpec) {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val lazyState: Flow<PagingData<Any>> = Pager(spec.config) {
        val block = sourceFactory as suspend () -> Any?
        val result = block.startCoroutineUninterceptedOrReturn(Continuation<Any?>(EmptyCoroutineContext) {})
        check(result !== COROUTINE_SUSPENDED) { "paging source factory suspended" }
        result as PagingSource<Any, Any>
    }.flow
}
