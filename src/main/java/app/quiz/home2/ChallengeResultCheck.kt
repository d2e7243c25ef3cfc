/*
 * Runs runTask on the default dispatcher when the pieces earned by the finished challenge plus
 * those already collected reach 49.
 */
package app.quiz.home2

import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeFlow
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkChallengeResult(
  flow: QuizChallengeFlow,
  timer: ChallengeDetail,
  dataStore: QuizHomeNavigationHandler,
) {
  // A flawless victory counts its bonus pieces too; a failed challenge adds none, so only the
  // stored count can reach the threshold.
  val rewardPieces = when (val result = flow.challengeResult) {
    is QuizChallengeResult.FlawlessVictory -> result.rewardPieces + result.bonusPieces
    is QuizChallengeResult.GoodJob -> result.rewardPieces
    is QuizChallengeResult.Failed -> 0L
  }

  val projectedTotalMillis = rewardPieces + timer.collectedPieceSize

  if (projectedTotalMillis >= 49L) {
    withContext(Dispatchers.Default) {
      runTask(dataStore, false, null)
    }
  }
}
