/*
 * Shows the follower list for the account in the intent's FollowersPageNavigation extra, and
 * closes when its targetId is missing. The extra is parsed once, lazily, and reused by both the
 * start-up check and the analytics properties. The screen gets a back action that finishes the
 * page and a hook that switches the status bar to a light, custom style.
 */
package amen.blessed.app.messages.internal.follow

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.FollowersPageNavigation
import android.os.Bundle
import androidx.activity.viewModels
import com.didi.drouter.annotation.Router
import follow.FollowersViewModel
import androidx.core.content.IntentCompat
import app.analytics2.PageRoute

@Router(path = "FollowersPage")
class FollowersActivity : BaseActivity() {

    private val navigationLazy = lazy(LazyThreadSafetyMode.NONE) {
        IntentCompat.getParcelableExtra(
            intent,
            FollowersPageNavigation::class.java.name,
            FollowersPageNavigation::class.java
        )
    }

    val viewModel: FollowersViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null extra and a null targetId both close the page before content is shown.
        if (navigationLazy.value?.targetId == null) {
            finish()
            return
        }
        showComposeContent {
            FollowersScreen(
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
        return PageRoute.FollowerListPage
    }

    override fun getTrackedProperties(): Map<String, Any> {
        return buildMap<String, Any> {
            put("source", navigationLazy.value?.source?.value ?: "")
            put("objective_type", "user")
            // targetId is put as it is, and an empty string takes its place when it or the extra
            // is missing.
            put("objective_id", navigationLazy.value?.targetId ?: "")
        }
    }
}
