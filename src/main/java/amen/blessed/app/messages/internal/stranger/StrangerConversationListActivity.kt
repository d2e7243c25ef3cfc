/*
 * Shows the list of conversations with strangers. On creation it starts a coroutine that observes
 * stranger events for this activity, then sets compose content that receives the activity rather
 * than the view model. The list reloads on every resume, and the page route is read from the view
 * model.
 */
package amen.blessed.app.messages.internal.stranger

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.messages.internal.stranger.logic.observeStrangerEvents
import amen.blessed.app.messages.internal.stranger.ui.StrangerContentLambda
import app.analytics2.PageRoute
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.launch
import strangers.StrangerListViewModel

@Router(path = "StrangerConversationListPage")
class StrangerConversationListActivity : BaseActivity() {

    val viewModel by viewModels<StrangerListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launched in lifecycleScope, so the observer is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            observeStrangerEvents(this@StrangerConversationListActivity)
        }

        showComposeContent(this) {
            StrangerContentLambda(activity = this@StrangerConversationListActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and again after returning from any other screen, so the list is
        // reloaded each time.
        viewModel.load()
    }

    override fun getScreenRecord(): PageRoute {
        return viewModel.pageRoute
    }
}
