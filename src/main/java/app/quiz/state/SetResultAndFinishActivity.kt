/*
 * Carries the answers page navigation as a single value.
 */
package app.quiz.state

import amen.blessed.app.quiz.internal.answers.logic.QuizChallengeAnswersPageNavigation

data class SetResultAndFinishActivity(val navigation: QuizChallengeAnswersPageNavigation)
