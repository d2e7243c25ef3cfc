package amen.blessed.app.streak.internal.check

import amen.blessed.app.base.models.Streak

// Streak's values under the names the streak check screen's tracking reads them.

/** The streak's length in days. */
val Streak.current: Long get() = accrueStreakCount

/** The goal's length in days. */
val Streak.target: Long get() = goalDays
