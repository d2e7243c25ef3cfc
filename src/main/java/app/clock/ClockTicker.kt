package app.clock

import kotlinx.coroutines.flow.MutableSharedFlow

/** A service that hands the current time (epoch milliseconds) to whoever collects its ticks. */
interface ClockTicker {
    val tickFlow: MutableSharedFlow<Long>
}
