package app.startup

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * ᵔ (U+1D54): MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) as compiled callers
 * call it: bit i of [mask] set means argument i is left at its default.
 */
object u1d54_2 {
    @JvmStatic
    fun ʼ(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): MutableSharedFlow<Any?> =
        MutableSharedFlow(
            if (mask and 1 != 0) 0 else replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
        )
}
