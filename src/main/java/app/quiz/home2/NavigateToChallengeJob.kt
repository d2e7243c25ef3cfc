package app.quiz.home2

import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengePageNavigation
import app.analytics2.PageRoute

/**
 * Triggers navigation to the normal challenge flow.
 */
suspend fun navigateToChallenge(flow: QuizHomeViewModel2) {
  val navigation = QuizChallengePageNavigation.NormalChallenge(currentPage = PageRoute.QuizPage)

  // Suspends until the events flow accepts the navigation event.
  flow.events.emit(
    AlignmentSpec(navigation = navigation),
  )
}
