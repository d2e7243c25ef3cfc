package app.streak.check

/** The page the streak check screen shows: the week check-in, the goal progress, or the goal reached. */
enum class ObjectiveState {
    StreakCheck,
    Progress,
    GoalCompleted,
}
