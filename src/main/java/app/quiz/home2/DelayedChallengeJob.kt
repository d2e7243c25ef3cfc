package app.quiz.home2

internal class DelayedChallengeJob(
    private val imageSize: QuizHomeNavigationHandler,
    private val imageId: ChallengeDetail,
    private val boxOrder: Long
) {
    /**
     * Same sync as GoodJobTimer, but the piece count is passed in directly.
     */
    suspend fun run() {
        QuizHomeViewModel2.syncChallengeDetail(imageSize, imageId, boxOrder)
    }
}
