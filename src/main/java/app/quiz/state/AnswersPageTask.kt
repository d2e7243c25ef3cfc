package app.quiz.state

/**
 * Step of the answers page run on the main thread when a reward comes in: the retry is granted,
 * so the page closes with its navigation as the result (the quiz home starts the retry).
 */
class AnswersPageTask(private val viewModel: ChallengeAnswersViewModel, private val kind: Int) {
    suspend operator fun invoke() {
        if (kind == 1) {
            viewModel.events.emit(SetResultAndFinishActivity(viewModel.navigation))
        }
    }
}
