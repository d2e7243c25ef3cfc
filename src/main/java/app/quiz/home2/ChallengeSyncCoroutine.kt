package app.quiz.home2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reveals the pieces a result earned ([pieces]) once its dialog is closed. */
class ChallengeSyncCoroutine(
    private val viewModel: QuizHomeNavigationHandler,
    private val detail: ChallengeDetail,
    private val pieces: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        QuizHomeViewModel2.syncChallengeDetail(viewModel, detail, pieces)
    }
}
