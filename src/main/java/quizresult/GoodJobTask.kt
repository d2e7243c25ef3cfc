package quizresult

import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeResult
import app.quiz.home2.ChallengeDetail
import app.quiz.home2.GoodJobTimer
import app.quiz.home2.QuizHomeNavigationHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The "claim pieces" step of a good-job result, run as a coroutine: reveals its reward pieces. */
class GoodJobTask(
    private val viewModel: QuizHomeNavigationHandler,
    private val detail: ChallengeDetail,
    private val result: QuizChallengeResult.GoodJob,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        GoodJobTimer(viewModel, detail, result).run()
    }
}
