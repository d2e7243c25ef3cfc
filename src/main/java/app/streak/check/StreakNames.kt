package app.streak.check

import amen.blessed.app.base.models.Streak

// Streak's values under the names the streak check screen reads them.

val Streak.isAfterGracePeriod: Boolean get() = afterGracePeriod
val Streak.isFirstAfterGracePeriod: Boolean get() = firstAfterGracePeriod
val Streak.isCompletedGoal: Boolean get() = completedGoal
val Streak.isFirstStreakCountEqual3: Boolean get() = firstStreakCountEqual3
fun Streak.isExistsStreakGoal(): Boolean = existsStreakGoal
fun Streak.StreakRecently7Days.isCompleted(): Boolean = completed
