/*
 * Collects reward events and, for each one, switches to the main dispatcher and runs an answers
 * page task on the view model. collectLatest cancels a still-running handler when a newer event
 * arrives.
 */
package app.quiz.state

import app.reward.RewardEventService
import app.service.ServiceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class AnswersPageLoader(private val viewModel: ChallengeAnswersViewModel, private val variant: Int) {

    // Variant 0 handles one emitted reward event, variant 1 collects the events.
    suspend fun load() {
        // Any variant other than 0 takes the collecting branch.
        if (variant == 0) {
            withContext(Dispatchers.Main) {
                AnswersPageTask(viewModel, 1).invoke()
            }
        } else {
            ServiceProvider(RewardEventService::class.java).get().rewardEvents.collectLatest {
                AnswersPageLoader(viewModel, 0).load()
            }
        }
    }
}
