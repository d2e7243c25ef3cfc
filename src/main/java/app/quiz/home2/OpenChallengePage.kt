package app.quiz.home2

import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengePageNavigation

/** Quiz home event: open the challenge page for [navigation]. */
data class OpenChallengePage(val navigation: QuizChallengePageNavigation) : QuizPage
