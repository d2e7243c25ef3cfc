/*
 * Loads quiz home data, registers its quiz URL with the page tracker, then navigates to
 * "QuizHomePage" with a today-challenge navigation for the given challenge id. The repository
 * fetch comes first because both later steps use its result.
 */
package app.marker

import amen.blessed.app.base.models.QuizHomeData
import amen.blessed.app.quiz.internal.home.logic.QuizHomePageNavigation
import app.common.QuizRepository
import app.analytics2.PageRoute
import navigation.NavigationBuilder as PageRouter
import app.tracking.QuizPageTracker
import navigation.QuizNavigator

class OpenTodayChallenge(private val repository:QuizRepository, private val navigator: QuizNavigator, private val challengeId: Long) {
    suspend operator fun invoke(){
        val quizData: QuizHomeData = repository.getQuizHomeData(HomeDataQuery(2, 0, null))
        QuizPageTracker.initPage(quizData.quizUrl)
        val navigation = QuizHomePageNavigation.TodayChallenge(PageRoute.HomeTodayPage, challengeId, quizData)
        // The navigation object rides as an extra keyed by QuizHomePageNavigation's class name.
        PageRouter.build("QuizHomePage")
                .putExtra(
                        QuizHomePageNavigation::class.java.getName(),
                        navigation
                ).navigate()
    }
}
