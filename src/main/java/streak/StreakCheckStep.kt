package streak

/** The streak check screen's step: its page (the week check-in, the goal progress, the goal reached). */
typealias StreakCheckStep = app.streak.check.ObjectiveState
