package amen.blessed.app.quiz.internal.home

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.quiz.internal.answers.logic.QuizChallengeAnswersPageNavigation
import amen.blessed.app.quiz.internal.challenge.QuizChallengeActivity
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeFlow
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengePageNavigation
import amen.blessed.app.quiz.internal.home.logic.QuizHomePageNavigation
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import app.dispatch4.ActionDispatcher
import app.messagerequests.ui.NavigationThunk
import app.quiz.home.HonorIconButton
import app.quiz.home.QuizHomeContent
import app.quiz.home.QuizHomeDialogs
import app.quiz.home.QuizHomeResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.quiz.home.QuizHomeViewModelProvider
import app.quiz.home.ViewStoreProvider
import app.quiz.home2.QuizHomeNavigationHandler
import com.didi.drouter.annotation.Router

/**
 * The quiz home: the image being unlocked piece by piece, the step to take next, and the results
 * of the challenges it opens. It opens the challenge, answers and history pages and acts on what
 * they return.
 */
@Router(path = "QuizHomePage")
class QuizHomeActivity : BaseActivity() {

    /** How the home was opened; the plain home when the intent carries nothing. */
    val navigation: QuizHomePageNavigation by lazy { NavigationThunk(this, 27).invoke() as QuizHomePageNavigation }

    val viewModel by ViewModelLazy(QuizHomeNavigationHandler::class, ViewStoreProvider(this, 0) as () -> ViewModelStore, QuizHomeViewModelProvider(this) as () -> ViewModelProvider.Factory, ViewStoreProvider(this, 1) as () -> CreationExtras)

    fun viewModel(): QuizHomeNavigationHandler = viewModel

    /** The history page; it returns true when the user asked to start a challenge there. */
    val resultLauncherOne: ActivityResultLauncher<Intent> =
        registerForActivityResult(ResultExtra { intent -> intent?.getBooleanExtra("StartQuizChallenge", false) == true }) {
            QuizHomeResultListener(this, 0).onActivityResult(it)
        }

    /** The challenge page; it returns the finished challenge, or nothing when it was left. */
    val challengeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ResultExtra { intent -> parcelable<QuizChallengeFlow>(intent) }) {
            QuizHomeResultListener(this, 1).onActivityResult(it)
        }

    /** The answers page; it returns the challenge to retry, or nothing. */
    val answersLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ResultExtra { intent -> parcelable<QuizChallengeAnswersPageNavigation>(intent) }) {
            QuizHomeResultListener(this, 2).onActivityResult(it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showComposeContent(this) { QuizHomeContent(this).invoke() }
    }

    /** The home page with its result dialogs. */
    @Composable
    fun Content() {
        HonorIconButton(viewModel, ::openQuizChallengeHistoryActivity)
        QuizHomeDialogs(viewModel)
    }

    fun openChallenge(navigation: QuizChallengePageNavigation) {
        val intent = Intent(this, QuizChallengeActivity::class.java)
        intent.putExtra(QuizChallengePageNavigation::class.java.name, navigation)
        challengeLauncher.launch(intent)
    }

    /** The history page (the first commit's ActionDispatcher 8). */
    fun openQuizChallengeHistoryActivity() {
        ActionDispatcher(0, this, QuizHomeActivity::class.java, "openQuizChallengeHistoryActivity", "openQuizChallengeHistoryActivity()V", 0, 8).invoke()
    }

    /** Starts an intent; reads an OK result with [parse] and anything else as null. */
    private class ResultExtra<O>(private val parse: (Intent?) -> O?) : ActivityResultContract<Intent, O?>() {
        override fun createIntent(context: Context, input: Intent): Intent = input

        override fun parseResult(resultCode: Int, intent: Intent?): O? =
            if (resultCode == Activity.RESULT_OK) parse(intent) else null
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** The result extra the page stored under its class name. */
        @Suppress("DEPRECATION")
        private inline fun <reified T : android.os.Parcelable> parcelable(intent: Intent?): T? =
            intent?.getParcelableExtra<T>(T::class.java.name)
    }
}
