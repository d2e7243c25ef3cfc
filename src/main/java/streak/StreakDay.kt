package streak

/** A day of the streak week: its label and its check-in status (app.streak.check.ActionButton). */
typealias StreakDay = app.streak.check.ActionButton
