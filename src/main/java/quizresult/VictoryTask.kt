package quizresult

import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeResult
import app.quiz.home2.ChallengeDetail
import app.quiz.home2.FlawlessVictoryCollector
import app.quiz.home2.QuizHomeNavigationHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The "claim pieces" step of a flawless result, run as a coroutine: the first commit's [FlawlessVictoryCollector] reveals its reward and bonus pieces. */
class VictoryTask(
    private val viewModel: QuizHomeNavigationHandler,
    private val detail: ChallengeDetail,
    private val result: QuizChallengeResult.FlawlessVictory,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FlawlessVictoryCollector(result, detail, viewModel, scope).start()
    }
}
