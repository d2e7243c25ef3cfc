package app.chatroom

// R8 merged this case of kotlinx.coroutines internals (combine's per-flow collector) into ChatroomExposeContinuation; nothing in this program constructs it, so it stays out of the build

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.atomic.AtomicInteger

    constructor(sources: Array<Flow<Any?>>, index: Int, counter: AtomicInteger, channel: Channel<Any?>) :
        this(0, index, sources, counter, channel)

        0 -> runCollectSources(
            secondArg as AtomicInteger,
            thirdArg as Channel<Any?>,
            firstArg as Array<Flow<Any?>>
        )

    /**
     * One instance collects one source chosen by index; the sources share the counter and the
     * channel.
     */
    private suspend fun runCollectSources(
        counter: AtomicInteger,
        channel: Channel<Any?>,
        sources: Array<Flow<Any?>>
    ): Any? {
        try {
            // The counter is decremented in finally, so a source that throws or is cancelled still
            // counts as finished and the channel still closes.
            sources[index].collect(ChatroomExposeCollector(index, 0, channel))
        } finally {
            // The last source to finish closes the shared channel
            if (counter.decrementAndGet() == 0) channel.close()
        }
        return Unit
    }
