package app.startup

import kotlinx.coroutines.channels.BufferOverflow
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
}
