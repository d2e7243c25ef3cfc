package app.streak

/** One day of the streak tracker widget's strip. */
typealias StreakDay = StreakTrackerDay
