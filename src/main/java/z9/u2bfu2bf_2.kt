package z9

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * R8-renamed kotlinx.coroutines builders (BuildersKt, CoroutineScopeKt, ExceptionsKt merged).
 * Blocks are the tree's SuspendLambda classes, typed Function2 (scope, continuation).
 */
@Suppress("UNCHECKED_CAST")
object u2bfu2bf_2 {
    /** launch$default: bit 0 of mask = context defaulted, bit 1 = start defaulted. */
    @JvmStatic
    fun ʽʽ(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit,
        )

    /** async$default (start always defaulted): bit 0 of mask = context defaulted. */
    @JvmStatic
    fun ˉ(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Deferred<Any?> =
        scope.async(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            block = block as suspend CoroutineScope.() -> Any?,
        )

    /** withContext called with an explicit continuation (hand-written state machines). */
    @JvmStatic
    fun ᵔᵔ(context: CoroutineContext, block: Function2<*, *, *>, completion: Continuation<*>): Any? =
        suspend { withContext(context, block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    /** withContext from a suspend function. */
    @JvmName("withContextSuspend")
    suspend fun ᵔᵔ(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** coroutineScope { } from a suspend function. */
    suspend fun ˑ(block: Function2<*, *, *>): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    fun ʽ(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun ʻ(message: String?, cause: Throwable?): CancellationException = CancellationException(message, cause)

    @JvmStatic
    fun ˎ(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    @JvmStatic
    fun ٴ(scope: CoroutineScope) = scope.ensureActive()
}
