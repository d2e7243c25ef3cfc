/*
 * Creates the challenge screen's view model by passing the activity's navigation to
 * QuizChallengeViewModel2, whatever modelClass is requested.
 */
package app.launcher

import amen.blessed.app.quiz.internal.challenge.QuizChallengeActivity
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengePageNavigation
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import quiz.QuizChallengeViewModel2

class QuizChallengeViewModelFactory(
    val activity: QuizChallengeActivity
) : ViewModelProvider.NewInstanceFactory() {
    
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return QuizChallengeViewModel2(
            activity.navigation!!
        ) as T
    }
}
