package app.prayer.ui3

import androidx.appcompat.app.AppCompatActivity
import app.quiz.state.ChallengeAnswersViewModel
import app.welvevan.QuizChallengeRetryTask

/*
 * The quiz answers page's steps that SuspendTaskLambda's watch-to-see-answers case (9) calls by name.
 */

/** The page's rewarded ad (the retry's, as its watch-to-retry button loads it). */
internal val ChallengeAnswersViewModel.adProvider: QuizChallengeRetryTask
    get() = QuizChallengeRetryTask.INSTANCE

/** The ad closed: the page's window takes the focus again. */
internal fun ChallengeAnswersViewModel.restoreActivity(activity: AppCompatActivity) {
    activity.window.decorView.requestFocus()
}
