/*
 * Everything the goal page renders: the title, the goal options, the current selection and its two
 * callbacks.
 */
package app.streak.goal2

import app.keypoint.KeyPointText

data class StreakGoalSettingPageViewState(
    val title: KeyPointText,
    val goals: List<StreakGoal>,
    val selectedGoal: StreakGoal,
    val onSelectStreakGoal: (StreakGoal) -> Unit,
    val onClickCommit: () -> Unit,
)
