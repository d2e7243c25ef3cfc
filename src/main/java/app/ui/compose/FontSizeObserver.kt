/*
 * Ties the reader's coroutine jobs and the NightlyDownloadPage timeout job to an activity's
 * lifecycle. onCreate may start the timeout job on the app-wide AppCoroutineScope. onResume
 * enables the view model, restarts listenJob while the reader is not yet initialized, and clears
 * contentJob before onRestart. onStop disables the view model, cancels all three tracked jobs and
 * seeks to the default duration.
 */
package app.ui.compose

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.bible.BibleReaderViewModel
import app.bible.BibleViewModel2.getDefaultDurationSeconds as defaultDuration
import app.bible.BibleReaderState.initialized as readerInitialized
import app.startup.StartupTaskCoroutine as BibleReaderTimeCoroutine
import app.event.UiEvent
import app.launch.AppCoroutineScope
import app.nightly.NightlyDownloadCoroutine
import app.challenge.ChallengeGate as NightlyDownloadPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts and cancels the reader's jobs and the nightly download job with the lifecycle.
 */
class FontSizeObserver(
    val activityContext: Context,
    val pageHost: UiEvent,
    val viewModel: BibleReaderViewModel,
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        // Nothing is started unless the context is an AppCompatActivity, since
        // NightlyDownloadCoroutine is built from that activity.
        val activity = activityContext as? AppCompatActivity ?: return
        // Cancelling any earlier job first keeps at most one timeout job alive when the activity
        // is created again.
        NightlyDownloadPage.timeoutJob?.cancel()
        NightlyDownloadPage.timeoutJob = null
        if (NightlyDownloadPage.hasOpenSeat()) {
            NightlyDownloadPage.timeoutJob =
                AppCoroutineScope.scope.launch(block = NightlyDownloadCoroutine(activity, null, 0))
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        viewModel.enabled = true
        if (!readerInitialized) {
            // The old job is cancelled before the relaunch, so repeated resumes never leave two
            // listen jobs running.
            viewModel.listenJob?.cancel()
            viewModel.listenJob = null
            viewModel.listenJob = viewModel.viewModelScope.launch(
                block = BibleReaderTimeCoroutine(2, 9, null) as suspend CoroutineScope.() -> Unit
            )
        }
        // This job is launched on every resume and kept in no field, so it runs until it finishes
        // or viewModelScope is cancelled.
        viewModel.viewModelScope.launch(
            block = BibleReaderTimeCoroutine(2, 10, null) as suspend CoroutineScope.() -> Unit
        )
        viewModel.contentJob?.cancel()
        viewModel.contentJob = null
        viewModel.onRestart()
    }

    override fun onStop(owner: LifecycleOwner) {
        viewModel.enabled = false
        viewModel.listenJob?.cancel()
        viewModel.listenJob = null
        viewModel.contentJob?.cancel()
        viewModel.contentJob = null
        viewModel.seekTo(defaultDuration())
        // onCreate runs once per lifecycle, so after a stop the timeout job stays cancelled until
        // the activity is created again.
        NightlyDownloadPage.timeoutJob?.cancel()
        NightlyDownloadPage.timeoutJob = null
    }
}
