package ca

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged

/** ᵔ (U+1D54): R8-named flow functions (BlessingCoroutine2 case 20). */
object u1d54_2 {
    /** distinctUntilChanged() */
    @JvmStatic
    fun ˑ(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    /** collect(action), called the compiled way: [action] is a (value, continuation) block, the caller's continuation last. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ˋ(flow: Flow<Any?>, action: Function2<*, *, *>, completion: Continuation<*>): Any? =
        suspend { flow.collect { (action as suspend (Any?) -> Any?)(it) } }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
