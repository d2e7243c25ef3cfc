/*
 * Combines the reward and bonus pieces of a flawless-victory result. In a coroutine launched on
 * the given scope, it passes them to syncChallengeDetail with the challenge and view model.
 */
package app.quiz.home2

import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FlawlessVictoryCollector(
    private val result: QuizChallengeResult.FlawlessVictory,
    private val challenge: ChallengeDetail,
    private val viewModel: QuizHomeViewModel2,
    private val scope: CoroutineScope
) {
    fun start() {
        scope.launch {
            val pieces = result.rewardPieces + result.bonusPieces
            syncChallengeDetail(challenge, viewModel, pieces)
        }
    }
}
