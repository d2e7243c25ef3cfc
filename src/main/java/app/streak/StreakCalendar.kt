package app.streak

/** The streak tracker widget's data source. */
typealias StreakCalendar = StreakTracker
