/*
 * Immutable snapshot of the good-job dialog: visibility, dismiss duration, score, reward pieces
 * and two click callbacks.
 */
package app.quiz.flawless


data class QuizGoodJobDialogViewState(
    val visible: Boolean,
    val dismissAnimationDurationMillis: Int,
    val theNumberOfCorrectAnswers: Int,
    val theNumberOfCorrectAnswersFormatted: String,
    val rewardPieces: Long,
    val onClickViewAnswer: () -> Any?,
    val onClickClaimPieces: () -> Any?,
)
