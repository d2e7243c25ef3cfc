/*
 * Turns the TodayChallenge navigation's home data into a challenge detail, stores it as the view
 * model's content state, then shows it; a Normal navigation makes the cast throw.
 */
package amen.blessed.app.quiz.internal.home.logic

import app.quiz.home2.QuizHomeViewModel2

class TodayChallengeDataLoader(private val quizHomeViewModel: QuizHomeViewModel2, private val navigation: QuizHomePageNavigation) {

    suspend operator fun invoke() {
        val challengeDetail = quizHomeViewModel.toChallengeDetail((navigation as QuizHomePageNavigation.TodayChallenge).quizHomeData)
        quizHomeViewModel.contentState.value = challengeDetail
        quizHomeViewModel.showChallengeDetail(challengeDetail)
    }
}
