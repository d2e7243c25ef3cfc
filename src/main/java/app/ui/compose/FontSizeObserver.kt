package app.ui.compose

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.bible.BibleReaderViewModel
import app.bible.defaultDuration
import app.bible.readerInitialized
import app.challenge.BibleReaderTimeCoroutine
import app.host.PageHost
import app.launch.AppCoroutineScope
import app.nightly.NightlyDownloadCoroutine
import app.nightly.NightlyDownloadPage
import kotlinx.coroutines.launch

/**
 * Starts and cancels the reader's jobs and the nightly download job with the lifecycle.
 */
class FontSizeObserver(
    val activityContext: Context,
    val pageHost: PageHost,
    val viewModel: BibleReaderViewModel,
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        // Without an AppCompatActivity the nightly job is left untouched.
        val activity = activityContext as? AppCompatActivity ?: return
        // Any earlier timeout job is cancelled first, so at most one is held. A new one starts
        // only while hasOpenSeat() is true.
        NightlyDownloadPage.challengeTimeoutJob?.cancel()
        NightlyDownloadPage.challengeTimeoutJob = null
        if (NightlyDownloadPage.hasOpenSeat()) {
            NightlyDownloadPage.challengeTimeoutJob =
                AppCoroutineScope.launch(block = NightlyDownloadCoroutine(activity, null, 0))
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        viewModel.resumed = true
        // Runs only before the reader is initialized. The previous listen job is cancelled first,
        // so repeated resumes never leave two running.
        if (!readerInitialized) {
            viewModel.listenJob?.cancel()
            viewModel.listenJob = null
            viewModel.listenJob = viewModel.viewModelScope.launch(
                block = BibleReaderTimeCoroutine(2, 9, null)
            )
        }
        // This job is not stored in a field, so onStop cannot cancel it. It runs until it finishes
        // or the viewModelScope ends.
        viewModel.viewModelScope.launch(
            block = BibleReaderTimeCoroutine(2, 10, null)
        )
        viewModel.contentJob?.cancel()
        viewModel.contentJob = null
        viewModel.onResumed()
    }

    override fun onStop(owner: LifecycleOwner) {
        viewModel.resumed = false
        viewModel.listenJob?.cancel()
        viewModel.listenJob = null
        viewModel.contentJob?.cancel()
        viewModel.contentJob = null
        viewModel.setDuration(defaultDuration())
        NightlyDownloadPage.challengeTimeoutJob?.cancel()
        NightlyDownloadPage.challengeTimeoutJob = null
    }
}
