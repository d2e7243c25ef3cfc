package app.startup

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** MutableSharedFlow$default under the name the feedback view model calls (see FlowBuilders). */
object ChapterSelection {
    @JvmStatic
    @JvmName("create\$default")
    fun createDefault(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): MutableSharedFlow<Any?> =
        FlowBuilders.createChannel(replay, extraBufferCapacity, onBufferOverflow, mask)
}
