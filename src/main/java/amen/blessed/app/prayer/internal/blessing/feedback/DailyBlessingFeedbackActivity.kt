package amen.blessed.app.prayer.internal.blessing.feedback

import actions.PrayerPageLaunchAction
import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.DailyBlessingFeedbackPageNavigation
import android.os.Bundle
import androidx.compose.runtime.Composable
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.compose.screens.ComposeScreenLambda
import androidx.compose.runtime.currentComposer
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import feedback.factory.FeedbackViewModelFactory
import feedback.factory.FeedbackStoreProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.didi.drouter.annotation.Router
import feedback.viewmodel.DailyBlessingFeedbackViewModel
import app.billing.flow.BackPressHandler
import kotlinx.coroutines.launch
import routing.NavigationArgsLoader

@Router(path = "DailyBlessingFeedbackPage")
class DailyBlessingFeedbackActivity : BaseActivity() {
    /**
     * NONE mode skips locking, so this must only be read from one thread.
     */
    internal val navigation = lazy(
        LazyThreadSafetyMode.NONE,
        NavigationArgsLoader(19, this, DailyBlessingFeedbackPageNavigation::class.java.getName())
    )

    /** The page's view model lazy, which the first commit's compiled content (ComposeScreenLambda 4) reads. */
    val viewModelLazy: Lazy<DailyBlessingFeedbackViewModel> = ViewModelLazy(
        DailyBlessingFeedbackViewModel::class, FeedbackStoreProvider(this, 0) as () -> ViewModelStore,
        FeedbackViewModelFactory(this) as () -> ViewModelProvider.Factory, FeedbackStoreProvider(this, 1) as () -> CreationExtras
    )

    val viewModel: DailyBlessingFeedbackViewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showComposeContent { FeedbackScreen() }

        // Registered with this activity as owner, so the callback is removed when the lifecycle is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressHandler(3, this))

        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch(block = PrayerPageLaunchAction(this@DailyBlessingFeedbackActivity, null, 7))
    }

    /** The feedback page with the view model's toasts, as the first commit's compiled content draws it (ComposeScreenLambda 4). */
    @Composable
    fun FeedbackScreen() {
        ComposeScreenLambda(this, 4).invoke(currentComposer, 0)
    }

    /** Closes the page once the view model has sent the feedback. */
    suspend fun collectFeedbackEvents() {
        viewModel.finished.collect { finish() }
    }

    /** Leaving the form without sending: the close is tracked before the page finishes. */
    fun finishFeedback() {
        AnalyticsEvents.trackElementClick(PageRoute.DailyBlessingFeedback, "close", null, null, null)
    }
}
