package quiz

import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeFlow

/**
 * An event that carries only a QuizChallengeFlow.
 */
data class SetResultAndFinishActivity(
    val challengeFlow: QuizChallengeFlow,
) : QuizChallengeEvent()
