/*
 * Parcelable arguments for the quiz challenge answers page, in one of two shapes: a failed
 * challenge, or a cleared but not perfect one that also carries the challenge id and the number of
 * pieces obtained. Both shapes expose their ArrayList of correct question ids as a read-only List
 * through correctQuestionIds.
 */
package amen.blessed.app.quiz.internal.answers.logic

import amen.blessed.app.quiz.internal.challenge.logic.QuizQuestionSimpleData
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class QuizChallengeAnswersPageNavigation: Parcelable {
    abstract val questinData: QuizQuestionSimpleData
    abstract val correctQuestionIds: List<Long>

    @Parcelize
    data class ChallengeFailed(
        override val questinData: QuizQuestionSimpleData,
        val correctlyQuestionIds: ArrayList<Long>
    ): QuizChallengeAnswersPageNavigation() {
        override val correctQuestionIds: List<Long> get() = correctlyQuestionIds
    }

    @Parcelize
    data class ClearedButNotPerfect(
        val challengeId: Long,
        val theNumberOfPiecesObtained: Long,
        override val questinData: QuizQuestionSimpleData,
        val correctlyQuestionIds: ArrayList<Long>
    ): QuizChallengeAnswersPageNavigation() {
        override val correctQuestionIds: List<Long> get() = correctlyQuestionIds
    }
}
