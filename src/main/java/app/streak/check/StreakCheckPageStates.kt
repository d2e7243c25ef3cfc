package app.streak.check

/**
 * The streak check's three page states under the names the compiled screen content uses, in the
 * page's order (ScreenContentLambda 11): the day's check-in, the goal progress, the goal reached.
 */
typealias StreakCheckSuccessState = StreakCheckDaysPageViewState
typealias StreakRewardState = StreakCheckProgressPageViewState
typealias StreakShareState = StreakCheckGoalCompletedPageViewState
