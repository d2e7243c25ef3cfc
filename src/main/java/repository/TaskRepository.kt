/*
 * Completes a today-page task on the server and opens the achievement page for what it earned.
 * completeTask chooses the request by the task's type. A task with a view state sends an amen for
 * its verse, and any other task sends a quick-completion body that flags its kind. Both answers
 * become one OneClickResult. notifyAchievements keeps only the Achievement entries, and the
 * private request helper wraps a suspend API call in the form ApiService2.execute takes.
 */
package repository

import amen.blessed.app.base.models.Achievement
import amen.blessed.app.base.router.AchievementTransparentPageNavigation
import app.analytics2.PageRoute
import app.api.ApiService
import app.api.ApiService2
import app.challenge.state.BibleTaskState
import app.challenge.state.ChallengeSource
import app.challenge.state.DailyBlessingTaskState
import app.challenge.state.OneClickResult
import app.challenge.state.QuizTaskState
import app.challenge.state.ViewStateProvider
import app.launch.AppCoroutineScope
import app.model.OneClickCompletionTodayTask
import app.model.OneClickCompletionTodayTaskResult
import app.model.VerseAmenResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import navigation.NavigationBuilder

/** Completes a today-page task on the server and shows the achievements it earned. */
interface TaskRepository {
    suspend fun completeTask(task: ChallengeSource): OneClickResult

    fun notifyAchievements(achievements: List<*>)
}

/**
 * A devotional is completed by saying amen to its verse; the other tasks through the home page's
 * quick completion, which flags the task's kind.
 */
class TaskRepositoryImpl : TaskRepository {
    override suspend fun completeTask(task: ChallengeSource): OneClickResult {
        val service = ApiService2(AppCoroutineScope.INSTANCE)
        // This check comes first, so a ViewStateProvider takes the amen path even if it is also
        // one of the flagged task types.
        if (task is ViewStateProvider) {
            val verseId = task.viewState.verseDetail.id
            // A null answer gives a result whose streak, task info and achievements are all null.
            val result = service.execute(request { it.addVerseAmen(verseId, System.currentTimeMillis()) }) as VerseAmenResult?
            return OneClickResult(result?.streak, result?.homePageTaskInfo, result?.achievementList)
        }
        // Each flag is 1 for the matching type and null otherwise. For example, a QuizTaskState
        // sends (null, 1, null).
        val body = OneClickCompletionTodayTask(
            if (task is DailyBlessingTaskState) 1 else null,
            if (task is QuizTaskState) 1 else null,
            if (task is BibleTaskState) 1 else null,
        )
        // The quick-completion answer carries no achievements, so that part of the result stays
        // null.
        val result = service.execute(request { it.completeQuickTask(body) }) as OneClickCompletionTodayTaskResult?
        return OneClickResult(result?.streak, result?.homePageTaskInfo, null)
    }

    override fun notifyAchievements(achievements: List<*>) {
        val earned = achievements.filterIsInstance<Achievement>()
        // A list that is empty or has no Achievement opens no page.
        if (earned.isEmpty()) return
        NavigationBuilder.build("AchievementTransparentPage")
            .put(AchievementTransparentPageNavigation::class.java.name, AchievementTransparentPageNavigation(PageRoute.HomeTodayPage, earned))
            .go()
    }

    /** A request block as ApiService2.execute takes it. */
    private fun request(call: suspend (ApiService) -> Any?): Function2<Any?, Continuation<Any?>, Any?> =
        { service, completion -> (suspend { call(service as ApiService) }).startCoroutineUninterceptedOrReturn(completion) }
}
