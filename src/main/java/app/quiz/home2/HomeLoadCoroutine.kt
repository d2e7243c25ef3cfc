package app.quiz.home2

import amen.blessed.app.quiz.internal.home.logic.QuizHomePageNavigation
import amen.blessed.app.quiz.internal.home.logic.TodayChallengeDataLoader
import amen.blessed.app.quiz.internal.home.logic.TodayChallengeEmitter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loading work of the quiz home, run in its viewModelScope. Kind 0 is the first load: opened on
 * today's challenge, the home shows the data it was given and opens that challenge; otherwise it
 * loads (with the guide on a first visit). Kind 1 loads again after a failure, kind 2 starts a new
 * image once the current one is complete.
 */
class HomeLoadCoroutine(
    private val viewModel: QuizHomeViewModel2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val navigation = viewModel.navigation
                if (navigation is QuizHomePageNavigation.TodayChallenge) {
                    TodayChallengeDataLoader(viewModel, navigation).invoke()
                    TodayChallengeEmitter(viewModel, navigation).invoke()
                } else {
                    viewModel.loadInitial()
                }
            }
            else -> {
                viewModel.setContentState(Idle)
                viewModel.reloadData()
            }
        }
    }
}
