package app.schedule

import analytics.BottomTabBar
import runtime.StateHolder

/** The schedules' change events: [lastChangedAt] is stamped when a schedule is found changed (the Live tab's BottomTabBar.balance). */
object ScheduleEvents {
    val lastChangedAt: StateHolder get() = BottomTabBar.balance
}
