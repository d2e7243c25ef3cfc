/*
 * An event carrying the QuizChallengeFlow of a challenge that has begun.
 */
package quiz

import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeFlow
import quiz.ChallengeMarker as QuizChallengeEvent

data class ChallengeStarted(
    val challengeFlow: QuizChallengeFlow,
) : QuizChallengeEvent()
