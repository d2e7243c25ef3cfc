package app.startup

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) as compiled callers call it:
 * bit i of [mask] set means argument i is left at its default.
 */
object CoroutineBuildersKt {
    @JvmStatic
    fun createFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): MutableSharedFlow<Any?> =
        MutableSharedFlow(
            if (mask and 1 != 0) 0 else replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
        )

    @JvmStatic
    fun createJob(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int) =
        createFlow(replay, extraBufferCapacity, onBufferOverflow, mask)

    @JvmStatic
    fun create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int) =
        createFlow(replay, extraBufferCapacity, onBufferOverflow, mask)

    @JvmStatic
    fun createChannel(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int) =
        createFlow(replay, extraBufferCapacity, onBufferOverflow, mask)

    @JvmStatic
    fun Channel(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int) =
        createFlow(replay, extraBufferCapacity, onBufferOverflow, mask)

    /**
     * Collects [flow], running the compiled suspend lambda [block] on each value, with an
     * explicit continuation (the compiled coroutines' form); it returns when the flow completes.
     */
    @JvmStatic
    fun runIn(flow: Flow<*>, block: Function2<Any?, Any?, Any?>, completion: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body: suspend () -> Unit = { flow.collect { (block as suspend (Any?) -> Any?).invoke(it) } }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
