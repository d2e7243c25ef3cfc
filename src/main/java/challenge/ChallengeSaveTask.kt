package challenge

import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeFlow
import app.analytics2.PageRoute
import app.api.BaseViewModel
import app.di.DependencyResolver
import app.model.TaskType
import app.streak.service.StreakCheckService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What a finished challenge [flow] did to the day: when the server reported the home page's tasks
 * or the streak with it (the day's quiz task was completed), the finish page follows, as after the
 * other tasks.
 */
class ChallengeSaveTask(
    private val flow: QuizChallengeFlow,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") level: ChallengeLevel,
    @Suppress("UNUSED_PARAMETER") host: ChallengeHostViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val homeTask = flow.homePageTaskInfo
        val streak = flow.streak
        if (homeTask == null && streak == null) return
        DependencyResolver(StreakCheckService::class.java).resolve()
            .navigateToFinish(BaseViewModel.getApp(), PageRoute.QuizPage, TaskType.Quiz, homeTask, streak)
    }
}
