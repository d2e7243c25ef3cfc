package app.reading.timer

import di.DependencyResolver
import reading.ReadingCalculator
import java.time.LocalDate

// The read-time refresher's calls under the names its code uses.

val ReadingTimerBase.readTimeCalculator: ReadingCalculator
    get() = DependencyResolver(ReadingCalculator::class.java).resolve() as ReadingCalculator

/** Today's read seconds, from the server's count and the device's record. */
fun ReadingCalculator.translate(date: LocalDate, isComplete: Boolean, secondsRead: Long, delta: Boolean) =
    calculateReadSeconds(date, isComplete, secondsRead, delta)
