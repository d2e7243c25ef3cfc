package app.streak.goal2

/** The streak goal page's event once the chosen goal is saved (the page then closes). */
object StreakGoalSaved
