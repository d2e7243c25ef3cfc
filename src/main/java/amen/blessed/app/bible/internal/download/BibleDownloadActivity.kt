/*
 * Hosts the Bible download screen behind a router path and forwards its actions to a view model.
 * On every resume it increments the view model's page counter, hands over any navigation arguments
 * found in the launching intent, reloads downloads on the IO dispatcher and asks the download
 * manager to handle low storage. The navigation arguments are parsed lazily once and reused on
 * later resumes.
 */
package amen.blessed.app.bible.internal.download

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.BibleDownloadPageNavigation
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.lifecycle.viewModelScope
import com.didi.drouter.annotation.Router
import app.bible.download.BibleDownloadManager
import app.bible.download.BibleDownloadViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

@Router(path = "BibleDownloadPage")
class BibleDownloadActivity : BaseActivity() {

    private val viewModel: BibleDownloadViewModel by viewModels()

    // Navigation arguments read once from the launching intent
    private val navigation: BibleDownloadPageNavigation? by lazy(LazyThreadSafetyMode.NONE) {
        intent?.let {
            IntentCompat.getParcelableExtra(
                it,
                BibleDownloadPageNavigation::class.java.name,
                BibleDownloadPageNavigation::class.java
            )
        }
    }

    private val downloadObserver = {
        viewModel.requestAll()
    }

    companion object {
        const val DEFAULT_ID=0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showComposeContent {
            DownloadScreen { viewModel.onAction(it) }
        }
    }

    override fun onResume() {
        super.onResume()

        val vm = viewModel
        val navState = navigation
        // Runs on every resume, the first one included, so it counts how often this page has come
        // to the foreground.
        vm.pageIndex++
        if (navState != null) vm.navigation = navState
        // Started in the view model's scope, so the load is cancelled with the view model and not
        // when this activity pauses.
        vm.viewModelScope.launch(Dispatchers.IO) {
            vm.loadDownloads(true)
        }

        BibleDownloadManager.handleLowStorage()
    }
}
