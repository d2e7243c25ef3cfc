package app.syvetia.coroutines

// R8 merged these suspend bodies of other features (streak goal save, today task action) into the lambdas that became these functions; nothing in this program calls them, so they stay out of the build

import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.challenge.state.TodayTaskViewModel
import app.streak.goal2.StreakGoalSaved
import app.streak.goal2.StreakGoalSettingViewModel

internal suspend fun StreakGoalSettingViewModel.saveStreakGoal() {
    try {
        showLoading()
        val goal = pageState.value.selectedGoal.days
        AnalyticsEvents.logEvent(PageRoute.StreakGoalSetting, "set_goal", "new_streak_goal", goal.toString())
        repository.send(ActionRequest(goal, 7, null))
        // Emitted only after send returns, so a failed save never signals success.
        goalEvents.emit(StreakGoalSaved)
    } catch (e: Throwable) {
        handleError(e)
    } finally {
        hideLoading()
    }
}

internal suspend fun TodayTaskViewModel.sendTaskAction(id: Long): Any? =
    repository.send(ActionRequest(id, 9, null))
