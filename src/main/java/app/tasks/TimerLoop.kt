package app.tasks

import app.timer.TimerHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The loop of [timer] started at [startNs] (kind 13): each [period] nanoseconds the time since the
 * timer's start, from [elapsed] on, is published in the timer's elapsed state.
 */
class TimerLoop(
    private val elapsed: Ref.LongRef,
    private val period: Ref.LongRef,
    private val timer: TimerHolder,
    @Suppress("UNUSED_PARAMETER") startNs: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run(scope) }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            synchronized(timer.lock) { timer.elapsed.longValue = elapsed.element }
            delay(period.element / 1_000_000L)
            elapsed.element += period.element
        }
    }
}
