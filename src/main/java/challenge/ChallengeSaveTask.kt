package challenge

import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeFlow
import app.quiz.home2.checkChallengeResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.quiz.home2.QuizHomeNavigationHandler as ChallengeHostViewModel
import app.quiz.home2.ChallengeDetail as ChallengeLevel

/**
 * What a finished challenge [flow] does beside its result: the first commit's
 * [checkChallengeResult] (when its pieces complete the image, the home data is fetched again).
 */
class ChallengeSaveTask(
    private val flow: QuizChallengeFlow,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val level: ChallengeLevel,
    private val host: ChallengeHostViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = checkChallengeResult(flow, level, host)
}
