package quizresult

import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeResult
import app.quiz.home2.ChallengeDetail
import app.quiz.home2.QuizHomeNavigationHandler
import app.quiz.home2.QuizHomeViewModel2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The "claim pieces" step of a flawless result, run as a coroutine: reveals its reward and bonus pieces. */
class VictoryTask(
    private val viewModel: QuizHomeNavigationHandler,
    private val detail: ChallengeDetail,
    private val result: QuizChallengeResult.FlawlessVictory,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        QuizHomeViewModel2.syncChallengeDetail(viewModel, detail, result.rewardPieces + result.bonusPieces)
    }
}
