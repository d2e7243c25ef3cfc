package app.coroutines

import app.quiz.state.AnswersPageLoader
import app.quiz.state.ChallengeAnswersViewModel

/**
 * Work the answers page starts in its viewModelScope (kind 29): it follows the reward events,
 * each of which grants the retry.
 */
class CoroutineBlocks(private val viewModel: ChallengeAnswersViewModel, private val kind: Int) {
    suspend fun run() {
        if (kind == 29) {
            AnswersPageLoader(viewModel, 1).load()
        }
    }
}
