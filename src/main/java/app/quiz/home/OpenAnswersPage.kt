package app.quiz.home

import amen.blessed.app.quiz.internal.answers.logic.QuizChallengeAnswersPageNavigation
import app.quiz.home2.QuizPage

/** The quiz home opens a challenge's answers page with [navigation]. */
class OpenAnswersPage(val navigation: QuizChallengeAnswersPageNavigation) : QuizPage
