package layout

import amen.blessed.app.quiz.internal.answers.QuizChallengeAnswersActivity
import amen.blessed.app.quiz.internal.answers.logic.QuizChallengeAnswersPageNavigation
import android.app.Activity
import android.content.Intent
import android.view.Window
import app.quiz.state.SetResultAndFinishActivity

/**
 * Delivers the answers page's events to the page that owns [window]: a granted retry closes it
 * with its navigation as the result, under the QuizChallengeAnswersPageNavigation class name.
 */
class AlignmentSpec(private val window: Window) {
    suspend fun alignmentSegments() {
        val activity = window.context as QuizChallengeAnswersActivity
        activity.viewModel.events.collect { event ->
            if (event is SetResultAndFinishActivity) {
                val result = Intent().putExtra(QuizChallengeAnswersPageNavigation::class.java.name, event.navigation)
                activity.setResult(Activity.RESULT_OK, result)
                activity.finish()
            }
        }
    }
}
