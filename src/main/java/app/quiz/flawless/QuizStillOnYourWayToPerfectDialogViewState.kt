package app.quiz.flawless

import h9.ActionCallback
import h9.Callback

/**
 * itIsFreeToRetryAgain is true when retry ads are disabled or have no ad config.
 */
data class QuizStillOnYourWayToPerfectDialogViewState(
    val visible: Boolean,
    val dismissAnimationDurationMillis: Int,
    val itIsFreeToRetryAgain: Boolean,
    val theNumberOfCorrectAnswers: Int,
    val theNumberOfCorrectAnswersFormatted: String,
    val onClickTryAgain: Callback,
    val onClickQuitAndMoveOn: ActionCallback,
)
