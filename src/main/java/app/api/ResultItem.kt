package app.api

import app.streak.calendar.StreakCalendarMonth

/** The streak calendar's months. */
typealias ResultItem = kotlinx.collections.immutable.ImmutableList<StreakCalendarMonth>
