package app.quiz.answers

import amen.blessed.app.quiz.internal.answers.logic.QuizChallengeAnswersPageNavigation

/** The answers page's result: it closes, handing [navigation] back to the quiz home. */
class SetResultAndFinishActivity(val navigation: QuizChallengeAnswersPageNavigation)
