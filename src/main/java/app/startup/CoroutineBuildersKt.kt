package app.startup

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

/**
 * kotlinx.coroutines builders under an invented name. Channel/create/createChannel/createFlow/createJob are
 * the decompiled MutableSharedFlow$default(replay, extraBufferCapacity, onBufferOverflow, mask) under
 * several names; runIn is withContext called with an explicit continuation.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
object CoroutineBuildersKt {
    @JvmStatic
    fun Channel(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): MutableSharedFlow<Any?> =
        sharedFlow(replay, extraBufferCapacity, onBufferOverflow, mask)

    @JvmStatic
    fun create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): MutableSharedFlow<Any?> =
        sharedFlow(replay, extraBufferCapacity, onBufferOverflow, mask)

    @JvmStatic
    fun createChannel(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): MutableSharedFlow<Any?> =
        sharedFlow(replay, extraBufferCapacity, onBufferOverflow, mask)

    @JvmStatic
    fun createFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): MutableSharedFlow<Any?> =
        sharedFlow(replay, extraBufferCapacity, onBufferOverflow, mask)

    @JvmStatic
    fun createJob(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): MutableSharedFlow<Any?> =
        sharedFlow(replay, extraBufferCapacity, onBufferOverflow, mask)

    /** MutableSharedFlow with the $default mask: bit 0 = replay, bit 1 = extraBufferCapacity, bit 2 = onBufferOverflow defaulted. */
    @JvmStatic
    fun sharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): MutableSharedFlow<Any?> =
        MutableSharedFlow(
            if (mask and 1 != 0) 0 else replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
        )

    /** withContext with an explicit continuation (hand-written state machines). */
    @JvmStatic
    fun runIn(context: CoroutineContext, block: Function2<*, *, *>, completion: Continuation<*>): Any? =
        suspend { withContext(context, block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
