package app.timer

import androidx.compose.runtime.mutableLongStateOf
import kotlinx.coroutines.CoroutineScope

/**
 * A timer that ticks [rate] times a second in [scope]: [clock] gives the time in nanoseconds,
 * [start] is when the timer started, [elapsed] the time since then at the last tick.
 */
class TimerHolder(
    @JvmField val clock: () -> Long,
    @JvmField val rate: Int,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField val lock = Any()
    @JvmField val start: Long = clock()
    val elapsed = mutableLongStateOf(0L)
}
