/*
 * Registers a router page that shows the study progress Compose screen, forwards its actions to an
 * activity-scoped view model, reports itself as the progress page route and answers true to the
 * base activity's achievement check.
 */
package amen.blessed.app.bible.internal.progress

import amen.blessed.app.base.arch.activity.BaseActivity
import android.os.Bundle
import androidx.activity.viewModels
import com.didi.drouter.annotation.Router
import progress.StudyProgressViewModel as LoadingController
import app.analytics2.PageRoute

@Router(path = "BibleStudyProgressPage")
class BibleStudyProgressActivity : BaseActivity() {

    private val viewModel: LoadingController by viewModels()

    companion object {
        const val DEFAULT_ID=0
    }

    override fun getScreenRecord(): PageRoute =
        PageRoute.ProgressPage

    /**
     * The bookmark, highlights and notes pages leave this unoverridden.
     */
    override fun isAchievementActivity(): Boolean =
        true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showComposeContent {
            StudyProgressScreen { viewModel.onAction(it) }
        }
    }

}
