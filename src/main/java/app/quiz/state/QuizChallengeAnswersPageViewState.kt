/*
 * Holds what the answers page shows, plus the callback that starts a retry.
 */
package app.quiz.state

import androidx.appcompat.app.AppCompatActivity

data class QuizChallengeAnswersPageViewState(
    val isNormalChallengeFailed: Boolean,
    val itIsFreeToRetryAgain: Boolean,
    val questions: List<QuizChallengeQuestion>,
    val onClickWatchToRetry: (AppCompatActivity) -> Unit
)
