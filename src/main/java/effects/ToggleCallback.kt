package effects

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import quiz.QuizChallengeViewModel2
import quiz.QuizDetail

/**
 * The challenge top bar's effect: keeps [current] at the shown question's index and [total] at the
 * number of questions while the challenge is loaded.
 */
class ToggleCallback(
    private val viewModel: QuizChallengeViewModel2,
    private val current: MutableIntState,
    private val total: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { viewModel.screenState.value }.collect { state ->
            if (state is QuizDetail) {
                current.intValue = state.currentQuestionIndex
                total.intValue = state.questionList.size
            }
        }
    }
}
