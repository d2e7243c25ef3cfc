/*
 * Shows the list of accounts followed by the targetId in the intent's FollowingPageNavigation
 * extra, and closes when that id is missing. The extra is parsed once, lazily, and reused for the
 * start-up check and for analytics. Unlike the followers page, this one resolves its view model
 * through an explicit ViewModelLazy with its own store, factory and extras producers.
 */
package amen.blessed.app.messages.internal.follow

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.FollowingPageNavigation
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.follow.FollowingActivityViewModelProvider
import app.follow.FollowingActivityViewModelLookup
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.didi.drouter.annotation.Router
import follow.FollowingViewModel
import androidx.core.content.IntentCompat
import app.analytics2.PageRoute

@Router(path = "FollowingPage")
class FollowingActivity : BaseActivity() {

    val navigationLazy = lazy(LazyThreadSafetyMode.NONE) {
        IntentCompat.getParcelableExtra(
            intent,
            FollowingPageNavigation::class.java.name,
            FollowingPageNavigation::class.java
        )
    }

    /**
     * The model is built on first read, in the compose content or in getScreenRecord, and is
     * reused after that.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: FollowingViewModel by ViewModelLazy(FollowingViewModel::class, FollowingActivityViewModelLookup(this, 0) as () -> ViewModelStore, FollowingActivityViewModelProvider(this) as () -> ViewModelProvider.Factory, FollowingActivityViewModelLookup(this, 1) as () -> CreationExtras)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no extra or no targetId the page finishes and returns before content is set.
        if (navigationLazy.value?.targetId == null) {
            finish()
            return
        }
        showComposeContent {
            FollowingScreen(
                viewModel = viewModel,
                setImmersiveStatusBarStyle = {
                    statusBarController.setModeStatusBarTheme(
                        isLightStatusBar = true, useCustomStatusBar = true
                    )
                }, onBackClick = { finish() }, onWriteClick = {

                }, onUserClick = {
                }
            )
        }
    }

    override fun getScreenRecord(): PageRoute {
        // Resolves the view model before the page is reported
        viewModel
        return PageRoute.FollowingListPage
    }

    override fun getTrackedProperties(): Map<String, Any> {
        return buildMap<String, Any> {
            put("source", navigationLazy.value?.source?.value ?: "")
            put("objective_type", "user")
            // Falls back to an empty string when the extra or its targetId is missing.
            put("objective_id", navigationLazy.value?.targetId ?: "")
        }
    }
}
