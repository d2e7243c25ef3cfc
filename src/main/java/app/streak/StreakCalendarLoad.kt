package app.streak

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import app.streak.StreakTracker as StreakCalendar
import app.streak.StreakTrackerViewState as StreakCalendarData

/**
 * Loads the streak tracker widget's view state from [tracker]: the block (scope, continuation) run
 * off the main thread, returning the state or the suspension marker.
 */
class StreakCalendarLoad(
    private val tracker: StreakCalendar,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<StreakCalendarData>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<StreakCalendarData>): Any? =
        suspend { StreakWidgetLoader(tracker).load() }.startCoroutineUninterceptedOrReturn(completion)
}
