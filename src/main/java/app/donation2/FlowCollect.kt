package app.donation2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow.collect(collector) called the compiled way, with an explicit continuation (ListLoadLambda). */
@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(collector: FlowCollector<Any?>, completion: Continuation<*>): Any? =
    suspend { (this as Flow<Any?>).collect(collector) }
        .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
