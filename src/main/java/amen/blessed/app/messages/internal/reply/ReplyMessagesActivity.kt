/*
 * Hosts the reply-messages screen, giving the compose lambda the ReplyViewModel and a reference to
 * a ReplyHandler slot held by the activity. A new intent clears the view model's state rather than
 * reloading it. The page route comes from the view model, so it can differ between uses of this
 * screen.
 */
package amen.blessed.app.messages.internal.reply

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.messages.internal.reply.ui.ReplyContentLambda
import app.analytics2.PageRoute
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.didi.drouter.annotation.Router
import replies.ReplyHandler
import replies.ReplyViewModel

@Router(path = "ReplyMessagesPage")
class ReplyMessagesActivity : BaseActivity() {

    private val viewModel by viewModels<ReplyViewModel>()
    private var replyHandler: ReplyHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        composeContent {
            // Passing the property reference of a var lets the receiver read the current handler
            // and also set it later, rather than capturing the initial null.
            ReplyContentLambda(viewModel = viewModel, handler = this::replyHandler)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.clear()
    }

    override fun getScreenRecord(): PageRoute {
        return viewModel.pageRoute
    }
}
