package app.prayer.ui3

import androidx.appcompat.app.AppCompatActivity
import app.analytics2.PageRoute
import app.quiz.state.ChallengeAnswersViewModel
import app.welvevan.QuizChallengeRetryTask

/*
 * The quiz answers page's steps that SuspendTaskLambda's watch-to-see-answers case (9) calls by name.
 */

/** The page's rewarded ad (the retry's, as its watch-to-retry button loads it). */
internal val ChallengeAnswersViewModel.adProvider: QuizChallengeRetryTask
    get() = QuizChallengeRetryTask.INSTANCE

/** The page reported with the event, its key and its label (the page's result kind). */
internal val ChallengeAnswersViewModel.page: PageRoute get() = screenFlag
internal val ChallengeAnswersViewModel.entry: String get() = key
internal val ChallengeAnswersViewModel.label: String get() = model

/** The ad closed: the page's window takes the focus again. */
internal fun ChallengeAnswersViewModel.restoreActivity(activity: AppCompatActivity) {
    activity.window.decorView.requestFocus()
}
