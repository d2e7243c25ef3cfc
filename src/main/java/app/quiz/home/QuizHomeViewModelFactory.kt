/*
 * Builds the quiz home screen's ViewModel, always a QuizHomeNavigationHandler wrapping the
 * activity's navigation.
 */
package app.quiz.home

import amen.blessed.app.quiz.internal.home.QuizHomeActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.quiz.home2.QuizHomeNavigationHandler

internal class QuizHomeViewModelFactory(private val activity: QuizHomeActivity) :
    ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so callers must request QuizHomeNavigationHandler or one of its
        // supertypes for the unchecked cast to hold.
        return QuizHomeNavigationHandler(
            activity.navigation
        ) as T
    }
}
