package callbacks

import android.content.res.Configuration
import amen.blessed.app.quiz.internal.history.QuizChallengeHistoryActivity

/** The quiz history screen's derived value (app.dispatch4.HistoryScreenLambda, kind 25): whether the activity shows the light theme. */
class ActivityLambda(val activity: QuizChallengeHistoryActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES
}
