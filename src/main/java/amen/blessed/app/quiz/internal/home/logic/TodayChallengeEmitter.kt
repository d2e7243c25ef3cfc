/*
 * Opens the challenge page by emitting an OpenChallengePage event on the view model's challenge
 * flow, built from the route and first question id of a TodayChallenge navigation.
 */
package amen.blessed.app.quiz.internal.home.logic

import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengePageNavigation
import app.quiz.home2.OpenChallengePage
import app.quiz.home2.QuizHomeViewModel2

class TodayChallengeEmitter(private val flowHolder: QuizHomeViewModel2, private val navigation: QuizHomePageNavigation) {

    suspend operator fun invoke() {
        // This bare cast smart-casts navigation for the lines below, and it throws
        // ClassCastException for a Normal navigation.
        navigation as QuizHomePageNavigation.TodayChallenge

        flowHolder.challengeFlow.emit(
            OpenChallengePage(
                QuizChallengePageNavigation.TodayChallenge(
                    source = navigation.source,
                    firstQuestionId = navigation.firstQuestionId,
                ),
            ),
        )
    }
}
