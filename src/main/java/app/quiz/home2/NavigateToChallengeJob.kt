package app.quiz.home2

import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengePageNavigation
import app.analytics2.PageRoute
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Triggers navigation to the normal challenge flow.
 */
suspend fun navigateToChallenge(flow: QuizHomeViewModel2) {
  val navigation = QuizChallengePageNavigation.NormalChallenge(source = PageRoute.QuizPage)

  // Suspends until the events flow accepts the navigation event.
  flow.events.emit(
    OpenChallengePage(navigation = navigation),
  )
}

/** The start button of the quiz home, as a coroutine in its viewModelScope: opens a normal challenge. */
class NavigateToChallengeJob(
    private val viewModel: QuizHomeViewModel2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = navigateToChallenge(viewModel)
}
