/*
 * Compose screen registered with DRouter at path QuizChallengeAnswersPage that shows a quiz
 * challenge's answers. onCreate closes the activity at once when no
 * QuizChallengeAnswersPageNavigation can be obtained. Otherwise it sets the Compose content and
 * starts a window adjustment in the lifecycle scope.
 */
package amen.blessed.app.quiz.internal.answers

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.quiz.internal.answers.logic.QuizChallengeAnswersPageNavigation
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.quiz.answers.AnswersStoreProvider
import app.quiz.answers.AnswersViewModelFactory2
import app.quiz.state.ChallengeAnswersViewModel
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.launch
import layout.AlignmentSpec
import app.messagerequests.ui.NavigationThunk
import app.compose.screens.ComposeScreenLambda

@Router(path = "QuizChallengeAnswersPage")
class QuizChallengeAnswersActivity : BaseActivity() {

    /**
     * Resolved on its first read in onCreate, which decides from it whether the screen stays open;
     * a non-null result of another type would throw at this cast.
     */
    internal val navigation: QuizChallengeAnswersPageNavigation? by lazy { NavigationThunk(this, 22).invoke() as QuizChallengeAnswersPageNavigation? }

    /**
     * Created only on first access, from the store, factory and creation extras that the three
     * providers return at that moment.
     */
    val viewModel by ViewModelLazy(ChallengeAnswersViewModel::class, AnswersStoreProvider(this, 0) as () -> ViewModelStore, AnswersViewModelFactory2(this) as () -> ViewModelProvider.Factory, AnswersStoreProvider(this, 1) as () -> CreationExtras)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning right after finish keeps the content and the coroutine from starting without
        // navigation data.
        if (navigation == null) {
            finish()
            return
        }
        showComposeContent {
            ComposeScreenLambda(
                this,
                22
            ).invoke(currentComposer, 0)
        }
        lifecycleScope.launch {
            AlignmentSpec(window).alignmentSegments()
        }
    }

}
