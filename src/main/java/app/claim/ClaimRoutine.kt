package app.claim

import androidx.lifecycle.compose.u2bb_2
import app.quiz.home2.QuizHomeNavigationHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A quiz result's claim step, run as a coroutine: the result's dialog (good job or flawless) closes, then [onDone] reveals the earned pieces. */
class ClaimRoutine(
    @Suppress("unused") private val fromTryPerfect: Boolean,
    private val viewModel: QuizHomeNavigationHandler,
    private val onDone: u2bb_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.goodJobState.value = viewModel.goodJobState.value.copy(visible = false)
        viewModel.flawlessVictoryState.value = viewModel.flawlessVictoryState.value.copy(visible = false)
        onDone.invoke()
    }
}
