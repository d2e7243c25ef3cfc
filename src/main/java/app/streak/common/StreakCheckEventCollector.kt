package app.streak.common

import amen.blessed.app.streak.internal.check.StreakCheckActivity
import app.streak.check.FinishEvent
import app.streak.check2.StreakCheckCollector
import kotlinx.coroutines.flow.FlowCollector

/** Closes the streak check screen on its finish event, after the reminders and records are refreshed. */
class StreakCheckEventCollector(private val activity: StreakCheckActivity) : FlowCollector<FinishEvent> {
    override suspend fun emit(value: FinishEvent) {
        StreakCheckCollector(activity).refreshOnBackground()
        value.handle(activity)
    }
}
