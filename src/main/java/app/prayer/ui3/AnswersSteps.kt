package app.prayer.ui3

import androidx.appcompat.app.AppCompatActivity
import app.quiz.state.ChallengeAnswersViewModel

/*
 * The quiz answers page's steps that SuspendTaskLambda's watch-to-see-answers case (9) calls by name.
 */

/** The ad closed: the page's window takes the focus again. */
internal fun ChallengeAnswersViewModel.restoreActivity(activity: AppCompatActivity) {
    activity.window.decorView.requestFocus()
}
