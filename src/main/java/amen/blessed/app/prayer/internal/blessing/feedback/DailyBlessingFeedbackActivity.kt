package amen.blessed.app.prayer.internal.blessing.feedback

import actions.PrayerPageLaunchAction
import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.DailyBlessingFeedbackPageNavigation
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import feedback.factory.FeedbackViewModelFactory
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
    private val navigation by lazy(
        LazyThreadSafetyMode.NONE,
        NavigationArgsLoader(19, this, DailyBlessingFeedbackPageNavigation::class.java.getName())
    )

    private val viewModel: DailyBlessingFeedbackViewModel by viewModels(
        factoryProducer = FeedbackViewModelFactory(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showComposeContent { FeedbackScreen() }

        // Registered with this activity as owner, so the callback is removed when the lifecycle is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 3))

        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch(block = PrayerPageLaunchAction(this@DailyBlessingFeedbackActivity, null, 7))
    }
}
