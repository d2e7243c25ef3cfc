package app.streak.check

import amen.blessed.app.R
import amen.blessed.app.base.router.StreakCheckPageNavigation
import androidx.compose.runtime.mutableStateOf
import app.keypoint.KeyPointText

/**
 * The goal progress page of the streak check screen: how far the streak has come from the
 * previous goal towards the current one. Its numbers follow [updateFeedbackState].
 */
abstract class ChatViewModel2(navigation: StreakCheckPageNavigation) : StreakCheckPage(navigation) {

    val progressState = mutableStateOf(
        progressPage(navigation.streak.accrueStreakCount, navigation.streak.oldGoalDays, navigation.streak.goalDays)
    )

    /** Shows [streak] days against the goal of [target] days (called on every resume). */
    fun updateFeedbackState(streak: Long, target: Long) {
        progressState.value = progressPage(streak, navigation.streak.oldGoalDays, target)
    }

    private fun progressPage(streak: Long, previousGoal: Long, goal: Long): StreakCheckProgressPageViewState {
        val left = (goal - streak).coerceAtLeast(0L)
        val keyPoint = left.toString()
        val text = getStringFormatted(R.string.days_left_to_your_goal, left, goal)
        // The bar starts at the previous goal when the streak has passed it, else at zero.
        val start = if (previousGoal in 1L..streak) previousGoal else 0L
        val progress = if (goal <= start) 1f else ((streak - start).toFloat() / (goal - start)).coerceIn(0f, 1f)
        return StreakCheckProgressPageViewState(
            title = StreakCheckProgressPageText(getStringSafe(R.string.keep_going), KeyPointText(text, listOf(keyPoint))),
            previousGoalSize = start.toString(),
            currentGoalSize = goal,
            progress = progress,
            // The page's button goes on the way the presenter's "next" does.
            onClickCommit = CommitAction(0, this, StreakCheckPresenter::class.java, "launchStreakStep", "launchStreakStep()V", 0, 0),
        )
    }
}
