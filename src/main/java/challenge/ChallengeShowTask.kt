package challenge

import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeFlow
import app.quiz.home2.QuizChallengeFlowHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.quiz.home2.QuizHomeNavigationHandler as ChallengeHostViewModel
import app.quiz.home2.ChallengeDetail as ChallengeLevel

/** Shows the result of the finished challenge [flow] on the quiz home, for its image challenge [level]. */
class ChallengeShowTask(
    private val flow: QuizChallengeFlow,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val level: ChallengeLevel,
    private val host: ChallengeHostViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = QuizChallengeFlowHandler(flow, level, host).run()
}
