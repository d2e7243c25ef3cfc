/*
 * Shows the new-followers list and links it to a purchase prompt. onCreate starts two
 * lifecycleScope collectors. One refreshes the view model on each EntryCountManager.updateEntrance
 * value and requests the purchase window when that value is 1. The other opens the subscription
 * guide whenever isShowPurchaseWindow turns true. onNewIntent resets the purchase window state.
 */
package amen.blessed.app.messages.internal.follow

import amen.blessed.app.base.arch.activity.BaseActivity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.annotation.Router
import follow.NewFollowersViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.analytics2.PageRoute

@Router(path = "NewFollowersPage")
class NewFollowersActivity : BaseActivity() {

    val viewModel: NewFollowersViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            launch {
                // With collectLatest, a new value cancels the handler still running for the
                // previous one, so only the latest value's refresh and check are sure to finish.
                EntryCountManager.updateEntrance.collectLatest {
                    viewModel.refresh()
                    if (it == 1) {
                        viewModel.showPurchaseWindow(PageRoute.NewFollowersListPage)
                    }
                }
            }
            launch {
                viewModel.isShowPurchaseWindow.collectLatest {
                    // Only true opens the guide; any other value is ignored.
                    if (it == true) {
                        EntryGuide.openSubscriptionGuide(context = this@NewFollowersActivity)
                    }
                }
            }
        }
        showComposeContent {
            NewFollowersScreen(
                viewModel = viewModel,
                onBackClick = { finish() },
                onConversationClick = { item ->
                    viewModel.onItemClicked(item)
                },
                onConversationAvatarClick = {
                },
                openUserProfile = {
                }
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // When the page is brought back with a new intent, this clears the purchase-window state;
        // the intent itself is not stored.
        viewModel.resetPurchaseWindow()
    }

    override fun getScreenRecord(): PageRoute {
        // Resolves the view model before the page is reported
        viewModel
        return PageRoute.NewFollowersListPage
    }
}
