package app.bible.core

import android.renderscript.Allocation
import kotlinx.coroutines.channels.Channel

/** Signals [pipeline] that its input allocation has a new frame: it turns ready and its update channel ticks. */
class TextFieldState(private val pipeline: BlurPipeline) : Allocation.OnBufferAvailableListener {
    override fun onBufferAvailable(allocation: Allocation) {
        pipeline.ready = true
        pipeline.updates.trySend(Unit)
    }
}
