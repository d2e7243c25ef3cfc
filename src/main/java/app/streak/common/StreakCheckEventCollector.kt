package app.streak.common

import amen.blessed.app.streak.internal.check.StreakCheckActivity
import app.streak.check.FinishEvent
import app.streak.check2.StreakCheckCollector
import app.donation2.ActionCollector
import kotlinx.coroutines.flow.FlowCollector

/** Closes the streak check screen on its finish event, after the reminders and records are refreshed. */
class StreakCheckEventCollector(private val activity: StreakCheckActivity) : FlowCollector<FinishEvent> {
    override suspend fun emit(value: FinishEvent) {
        StreakCheckCollector(activity).refreshOnBackground()
        ActionCollector(activity, 2).emit(value)
    }
}
