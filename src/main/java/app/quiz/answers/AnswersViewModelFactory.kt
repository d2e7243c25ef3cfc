/*
 * Builds the challenge answers view model from its activity's navigation.
 */
package app.quiz.answers

import amen.blessed.app.quiz.internal.answers.QuizChallengeAnswersActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.quiz.state.ChallengeAnswersViewModel

class AnswersViewModelFactory(val activity: QuizChallengeAnswersActivity): ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored, and this throws if the activity's navigation is still null.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val navigation = activity.navigation!!
            return ChallengeAnswersViewModel(navigation) as T
    }
}
