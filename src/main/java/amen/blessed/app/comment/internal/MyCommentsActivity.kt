/*
 * Renders CommentListPage as Compose content driven by a CommentListModel obtained through
 * viewModels(), and reports the fixed CommentListPage value as its analytics screen record.
 */
package amen.blessed.app.comment.internal

import amen.blessed.app.base.arch.activity.BaseActivity
import app.analytics2.PageRoute as AnalyticsScreen
import android.os.Bundle
import androidx.activity.viewModels
import com.didi.drouter.annotation.Router
import comments.CommentListModel

@Router(path = "CommentListPage")
class MyCommentsActivity : BaseActivity() {
    private val viewModel: CommentListModel by viewModels()

    /**
     * The value is constant, so every instance reports the same screen whatever the list holds.
     */
    override fun getScreenRecord(): AnalyticsScreen
        = AnalyticsScreen.CommentListPage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showComposeContent {
            CommentListPage(this, viewModel)
        }
    }
}
