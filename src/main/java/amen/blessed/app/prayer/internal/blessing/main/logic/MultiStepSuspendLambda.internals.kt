package amen.blessed.app.prayer.internal.blessing.main.logic

// R8 merged these cases of WorkManager (CoroutineWorker foreground info) and kotlinx-coroutines (channel send, channel flow, flow scope) internals into MultiStepSuspendLambda; nothing in this program constructs them, so they stay out of the build

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.JobListenableFuture
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

            3 -> {
                val future = thirdArg as JobListenableFuture<ForegroundInfo>
                val worker = secondArg as CoroutineWorker
                future.complete(worker.getForegroundInfo())
                Unit
            }

            4 -> {
                val channel = thirdArg as SendChannel<Any?>
                // Any exception from send, including the one for a closed channel, becomes a
                // closed ChannelResult carrying that cause instead of propagating.
                val outcome = runCatching { channel.send(secondArg) }
                if (outcome.isFailure) {
                    ChannelResult.closed<Unit>(outcome.exceptionOrNull())
                } else {
                    ChannelResult.success(Unit)
                }
            }

            5 -> {
                val scope = receiver as CoroutineScope
                val collector = thirdArg as FlowCollector<Any?>
                // The producer runs in the receiver scope. emitAll drains the channel until it is
                // closed.
                val channel = (secondArg as ChannelFlow<Any?>).produceImpl(scope)
                collector.emitAll(channel)
                Unit
            }

            6 -> {
                val scope = receiver as CoroutineScope
                val block = thirdArg as suspend CoroutineScope.(FlowCollector<Any?>) -> Unit
                val collector = secondArg as FlowCollector<Any?>
                block.invoke(scope, collector)
                Unit
            }

