/*
 * Registers a router page that shows the bookmarks Compose screen, passes every action from that
 * screen to one activity-scoped view model and reports itself as the bookmark list page route.
 */
package amen.blessed.app.bible.internal.bookmarks

import amen.blessed.app.base.arch.activity.BaseActivity
import android.os.Bundle
import androidx.activity.viewModels
import bookmarks.BookmarksViewModel as ActionHandler
import com.didi.drouter.annotation.Router
import app.analytics2.PageRoute

@Router(path = "BibleBookmarksPage")
class BibleBookmarksActivity : BaseActivity() {

    /**
     * Obtained through viewModels(), so the same instance outlives configuration changes and
     * receives all screen actions.
     */
    private val viewModel: ActionHandler by viewModels()

    companion object {
        const val DEFAULT_ID=0
    }

    override fun getScreenRecord(): PageRoute =
        PageRoute.BookmarkListPage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showComposeContent {
            BookmarksScreen { viewModel.onAction(it) }
        }
    }

}
