/*
 * Adapts one flow collector to one of several behaviours, chosen by an integer code fixed at
 * construction. Each emit call casts the incoming value to the type its code expects. It then
 * forwards the value unchanged when a condition holds, forwards a value derived from it, or
 * throws. A value of the wrong type fails with a ClassCastException rather than being silently
 * dropped.
 */
package app.startup

import amen.blessed.app.achievement.internal.logic.AchievementPack
import app.actions.StateAction
import app.coroutine.resume.DataFailure
import app.coroutine.resume.DataPending
import app.coroutine.resume.DataResult
import app.coroutine.resume.DataSuccess
import app.coroutine.resume.DataUnset
import analytics.SuspendDispatchLambda
import app.prayer.ui3.PrayerTextViewState
import app.request.DispatchRequest
import app.state.CombinedState
import app.state.StateHolder
import app.values.ValueBox
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes values on to [downstream] according to [checkType]: most types only filter,
 * some map the value before emitting it.
 */
class ConditionalCollector(@JvmField val downstream: FlowCollector<Any?>, @JvmField val checkType: Int) : FlowCollector<Any?> {
    override suspend fun emit(data: Any?) {
        when (checkType) {
            0 -> if (data != null) downstream.emit(data)
            // The threshold is inclusive: 50 passes and 49 is dropped.
            1 -> if ((data as Number).toInt() >= 50) downstream.emit(data)
            2 -> if (data as Boolean) downstream.emit(data)
            // All three conditions must hold, so a state with an empty prayer list or a zero
            // duration is dropped even when startAnimate is true.
            3 -> with(data as PrayerTextViewState) { if (startAnimate && prayers.isNotEmpty() && animationDurationMillis > 0) downstream.emit(data) }
            4 -> if ((data as Number).toLong() != 0L) downstream.emit(data)
            // Emits the position of the current level within the achievement's levels. indexOf
            // returns -1 when the level is not in the list, and coerceAtLeast turns that into 0,
            // so a missing level and the first level both emit 0.
            5 -> downstream.emit((data as AchievementPack).let { it.achievement.levels.indexOf(it.currentLevel).coerceAtLeast(0) })
            6 -> if ((data as Number).toInt() > 0) downstream.emit(data)
            7 -> if (!(data as Boolean)) downstream.emit(data)
            8 -> if ((data as Number).toInt() > 0) downstream.emit(data)
            // Only a success reaches downstream, as its unwrapped value. A failure rethrows its
            // stored exception, and a pending or unset result is treated as an illegal state, so
            // collection stops in both cases.
            9 -> when (val result = data as DataResult) {
                is DataFailure -> throw result.exception
                is DataSuccess -> downstream.emit(result.value)
                is DataPending, is DataUnset -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                else -> throw NoWhenBranchMatchedException()
            }
            // Maps the holder into a CombinedState and passes s into each part built here; the
            // favSdOn cast fails if that value is not a SourceFlow.
            10 -> {
                val s = data as StateHolder
                val flow = s.contact.favSdOn as SourceFlow
                val updates = NotificationBuilder(SuspendDispatchLambda(s, null, 25), flow)
                val requests = BibleViewModel2(updates, DispatchRequest(s, null, 1))
                val config = s.config
                downstream.emit(CombinedState(requests, config.suspendLambda, config.delegate, StateAction(s, 21)))
            }
            else -> (data as ValueBox).value?.let { downstream.emit(it) }
        }
    }
}
