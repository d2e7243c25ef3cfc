package app.streak.check

/** The streak check screen's page (week, progress, goal reached), under the name the compiled page uses. */
typealias StreakCheckPageViewState = ObjectiveState
