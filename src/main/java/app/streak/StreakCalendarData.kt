package app.streak

/** What the streak tracker widget shows. */
typealias StreakCalendarData = StreakTrackerViewState
