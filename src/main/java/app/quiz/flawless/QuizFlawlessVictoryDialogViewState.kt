/*
 * Immutable snapshot of the flawless-victory dialog: visibility, score, reward and bonus pieces,
 * and a claim callback.
 */
package app.quiz.flawless


data class QuizFlawlessVictoryDialogViewState(
    val visible: Boolean,
    val theNumberOfCorrectAnswers: Int,
    val theNumberOfCorrectAnswersFormatted: String,
    val rewardPieces: Long,
    val bonusPieces: Long,
    val onClickClaimPieces: () -> Any?,
)
