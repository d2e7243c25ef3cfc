/*
 * Compose screen registered with DRouter at path QuizChallengePage that runs a quiz challenge.
 * onCreate closes the activity when no QuizChallengePageNavigation is available. Otherwise it
 * creates the view model eagerly, sets the Compose content, registers a back press handler tied to
 * this activity's lifecycle, and starts a coroutine that flushes pending state.
 */
package amen.blessed.app.quiz.internal.challenge

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengePageNavigation
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import app.billing.flow.BackPressHandler
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.launcher.ChallengeStoreProvider
import app.launcher.ChallengeViewModelFactory
import app.launcher.ScopeContinuation
import app.messagerequests.ui.NavigationThunk
import quiz.QuizChallengeViewModel2
import app.compose.screens.ComposeScreenLambda

@Router(path = "QuizChallengePage")
class QuizChallengeActivity : BaseActivity() {

    /**
     * LazyThreadSafetyMode.NONE takes no lock, so this property must be read only from the main
     * thread, as onCreate does.
     */
    internal val navigation: QuizChallengePageNavigation? by lazy(LazyThreadSafetyMode.NONE) { NavigationThunk(this, 23).invoke() as QuizChallengePageNavigation? }
    val viewModel by ViewModelLazy(QuizChallengeViewModel2::class, ChallengeStoreProvider(this, 0) as () -> ViewModelStore, ChallengeViewModelFactory(this) as () -> ViewModelProvider.Factory, ChallengeStoreProvider(this, 1) as () -> CreationExtras)

    internal var pendingState: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning right after finish keeps the view model, content and back handler from being
        // set up without navigation data.
        if (navigation == null) {
            finish()
            return
        }
        // The view model (its Compose states, and the question load it starts) is made here, not by the
        // first composition, so its states don't belong to that composition's snapshot while the load
        // writes them from an IO thread.
        viewModel
        showComposeContent { ComposeScreenLambda(this, 23).invoke(currentComposer, 0) }
        // With this activity as the lifecycle owner, the callback is active only while the
        // activity is started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressHandler(4, this))
        lifecycleScope.launch {
            ScopeContinuation(this@QuizChallengeActivity)
                .flushPendingState()
        }
    }

    override fun isLoginActivity(): Boolean = true
}
