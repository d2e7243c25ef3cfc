/*
 * Starts a collectLatest over the flow as a coroutine with the caller's continuation.
 */
package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** kotlinx.coroutines.flow.FlowKt.collectLatest under an invented name, called with an explicit continuation. */
@Suppress("UNCHECKED_CAST")
object FlowOps {
    /**
     * Returns the suspension marker if collection suspends; the completion is resumed with the
     * outcome later.
     */
    @JvmStatic
    fun collectLatest(flow: Flow<*>, action: Function2<*, *, *>, completion: Continuation<*>): Any? =
        suspend { (flow as Flow<Any?>).collectLatest(action as suspend (Any?) -> Unit) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
