package app.quiz.flawless

import h9.ActionCallback

/**
 * State for the good job dialog. The dismiss duration is in milliseconds, and the view model
 * starts it at 400.
 */
data class QuizGoodJobDialogViewState(
    val visible: Boolean,
    val dismissAnimationDurationMillis: Int,
    val theNumberOfCorrectAnswers: Int,
    val theNumberOfCorrectAnswersFormatted: String,
    val rewardPieces: Long,
    val onClickViewAnswer: ActionCallback,
    val onClickClaimPieces: ActionCallback,
)
