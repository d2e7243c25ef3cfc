/*
 * Shows the user's downloaded Bibles and routes screen actions to a view model.
 * Insufficient-storage updates from the download manager reach the view model while this
 * activity's lifecycle allows delivery, and each resume asks the manager to handle low storage
 * again.
 */
package amen.blessed.app.bible.internal.download

import amen.blessed.app.base.arch.activity.BaseActivity
import android.os.Bundle
import androidx.activity.viewModels
import com.didi.drouter.annotation.Router
import app.bible.download.BibleDownloadManager
import downloadui.BibleViewModel

@Router(path = "BibleMyDownloadPage")
class BibleMyDownloadActivity : BaseActivity() {

    private val viewModel: BibleViewModel by viewModels()

    companion object {
        const val DEFAULT_ID=0
    }

    private val downloadListener = {
        viewModel.onAction(BibleViewModel.Action.Refresh)
    }

    private val cancelListener = {
        viewModel.onAction(BibleViewModel.Action.Refresh)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showComposeContent {
            MyDownloadsScreen { viewModel.onAction(it) }
        }
        // This activity is passed as lifecycle owner, so updates stop once it is destroyed.
        BibleDownloadManager.insufficientStorage.observe(this) { storageInfo ->
            viewModel.onInsufficientStorage(storageInfo)
        }
    }

    override fun onResume() {
        super.onResume()
        BibleDownloadManager.handleLowStorage()
    }
}
