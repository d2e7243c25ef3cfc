/*
 * Registers a router page that shows the highlights Compose screen, sends every action from it to
 * one activity-scoped view model and reports itself as the highlight list page route.
 */
package amen.blessed.app.bible.internal.highlights

import amen.blessed.app.base.arch.activity.BaseActivity
import android.os.Bundle
import androidx.activity.viewModels
import com.didi.drouter.annotation.Router
import highlights.HighlightsViewModel as ScreenController
import app.analytics2.PageRoute

@Router(path = "BibleHighlightsPage")
class BibleHighlightsActivity : BaseActivity() {

    /**
     * Obtained through viewModels(), so the same instance outlives configuration changes.
     */
    private val viewModel: ScreenController by viewModels()

    companion object {
        const val DEFAULT_ID=0
    }

    override fun getScreenRecord(): PageRoute =
        PageRoute.HighlightListPage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showComposeContent {
            HighlightsScreen { viewModel.onAction(it) }
        }
    }

}
