/*
 * Forwards to CoroutineBuildersKt.createFlow, so mask bits 1, 2 and 4 reset replay, buffer
 * capacity and overflow to their defaults.
 */
package app.startup

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** kotlinx.coroutines MutableSharedFlow$default under an invented name (see CoroutineBuildersKt). */
object FlowBuilders {
    @JvmStatic
    fun createChannel(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): MutableSharedFlow<Any?> =
        CoroutineBuildersKt.createFlow(replay, extraBufferCapacity, onBufferOverflow, mask)
}
