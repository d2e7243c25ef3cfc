package app.quiz.home2

import amen.blessed.app.quiz.internal.answers.logic.QuizChallengeAnswersPageNavigation

/** Quiz home event: open the answers page for [navigation]. */
data class OpenChallengeAnswersPage(val navigation: QuizChallengeAnswersPageNavigation) : QuizPage
