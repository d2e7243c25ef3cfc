package app.deferred

import app.functions.TripleCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A suspend function of two arguments that runs [block], a compiled suspend block. */
class SuspendLambdaImpl(private val block: TripleCallback) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation: Continuation<Any?> -> block.invoke(first, second, continuation) }
}
