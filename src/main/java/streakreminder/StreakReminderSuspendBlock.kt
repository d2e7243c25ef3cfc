package streakreminder

/** A streak check step run as a launched block (kind 1: today's check-in animates), under the name case 23 gives it. */
typealias StreakReminderSuspendBlock = streak.StreakCheckSuspendBlock
