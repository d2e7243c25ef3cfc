/*
 * Immutable snapshot of the retry dialog; showRetryDialog fills it by copy, and onClickTryAgain
 * takes an argument its handler ignores.
 */
package app.quiz.flawless


data class QuizStillOnYourWayToPerfectDialogViewState(
    val visible: Boolean,
    val dismissAnimationDurationMillis: Int,
    val itIsFreeToRetryAgain: Boolean,
    val theNumberOfCorrectAnswers: Int,
    val theNumberOfCorrectAnswersFormatted: String,
    val onClickTryAgain: (Any?) -> Any?,
    val onClickQuitAndMoveOn: () -> Any?,
)
