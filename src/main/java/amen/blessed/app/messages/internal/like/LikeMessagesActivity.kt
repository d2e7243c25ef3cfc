/*
 * Hosts the like-messages screen: it sets compose content bound to its LikeMessagesViewModel, and
 * asks that view model to refresh whenever a new intent reaches the running instance.
 */
package amen.blessed.app.messages.internal.like

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.messages.internal.like.LikeMessagesContentLambda as ScreenLambda
import app.analytics2.PageRoute
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.didi.drouter.annotation.Router
import likes.LikeMessagesViewModel

@Router(path = "LikeMessagesPage")
class LikeMessagesActivity : BaseActivity() {

    val viewModel by viewModels<LikeMessagesViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showComposeContent(this) {
            ScreenLambda(viewModel = viewModel)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent delivered to an existing instance does not recreate it, so without this
        // refresh the screen would keep showing its earlier data.
        viewModel.refresh()
    }

    /**
     * The reported page route is fixed and does not depend on view model state.
     */
    override fun getScreenRecord() = PageRoute.LikesListPage
}
