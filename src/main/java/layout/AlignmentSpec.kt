package layout

import amen.blessed.app.quiz.internal.answers.QuizChallengeAnswersActivity
import android.view.Window
import app.dispatch2.BlessingController

/**
 * Delivers the answers page's events to the page that owns [window]: the first commit's
 * BlessingController kind 20 closes it with its navigation as the result.
 */
class AlignmentSpec(private val window: Window) {
    suspend fun alignmentSegments() {
        val activity = window.context as QuizChallengeAnswersActivity
        activity.viewModel.events.collect(BlessingController(activity, 20))
    }
}
