/*
 * Syncs the challenge detail with the reward piece count of a GoodJob result, through
 * QuizHomeViewModel2.syncChallengeDetail, when run is called.
 */
package app.quiz.home2

import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeResult

internal class GoodJobTimer(
    private val imageSize: QuizHomeNavigationHandler,
    private val imageId: ChallengeDetail,
    private val boxOrder: QuizChallengeResult.GoodJob
) {
    suspend fun run() {
        QuizHomeViewModel2.syncChallengeDetail(imageSize, imageId, boxOrder.rewardPieces)
    }
}
