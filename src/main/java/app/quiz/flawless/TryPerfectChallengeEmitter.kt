/*
 * Runs an authorization step for the given activity on the main dispatcher. When that step returns
 * true, it emits an OpenChallengePage event carrying a try-perfect navigation for the original
 * challenge.
 */
package app.quiz.flawless

import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengePageNavigation.TryPerfectChallenge
import amen.blessed.app.quiz.internal.challenge.logic.QuizQuestionSimpleData
import androidx.appcompat.app.AppCompatActivity
import app.analytics2.PageRoute
import app.prayer.ui3.SuspendTaskLambda
import app.quiz.home2.OpenChallengePage
import app.quiz.home2.QuizHomeViewModel2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This is not a function type, so callers invoke emitResult from their own coroutine.
 */
class TryPerfectChallengeEmitter(
    private val viewModel: QuizHomeViewModel2,
    private val activity: AppCompatActivity,
    private val timeMillis: Long,
    private val elapsedMillis: Long,
    private val questionData: QuizQuestionSimpleData,
) {
    suspend fun emitResult() {
        // the check runs on the main thread; the challenge page opens only when it passes
        @Suppress("UNCHECKED_CAST")
        val authorized: Boolean = withContext(
            Dispatchers.Main,
            SuspendTaskLambda(viewModel, activity, null, 12) as suspend CoroutineScope.() -> Boolean,
        )
        // On false nothing is emitted, and the caller gets no signal.
        if (!authorized) return

        // timeMillis becomes originalChallengeId and elapsedMillis becomes
        // theNumberOfPiecesObtained; the source is always the quiz page.
        viewModel.eventChannel.emit(
            OpenChallengePage(
                navigation = TryPerfectChallenge(
                    source = PageRoute.QuizPage,
                    originalChallengeId = timeMillis,
                    theNumberOfPiecesObtained = elapsedMillis,
                    questionData = questionData,
                )
            )
        )
    }
}
