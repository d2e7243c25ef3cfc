package quizflow

import app.quiz.home2.QuizHomeViewModel2

/** The good-job dialog's claim button: the dialog closes, then the earned pieces are revealed ([onDone]). */
class ContinueAction(
    private val viewModel: QuizHomeViewModel2,
    @Suppress("unused") private val fromTryPerfect: Boolean,
    private val onDone: () -> Any?,
) : () -> Unit {
    override fun invoke() {
        viewModel.goodJobState.value = viewModel.goodJobState.value.copy(visible = false)
        onDone()
    }
}
