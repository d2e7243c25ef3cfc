/*
 * Base for the Bible reader screen that shows the reader ad through a coroutine job restarted on
 * lifecycle callbacks. onStart, onResume, onPause and onStop each call relaunchLoadJob. It
 * replaces loadJob only when no job exists or the last one has completed, so it never starts a
 * load while another is still active. loadItems switches to the main dispatcher to show the ad.
 */
package app.bible

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import app.welvevan.BibleReaderTask
import app.di.DependencyResolver
import app.adstore.AdStateStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BibleBaseActivity : PlayerViewModel() {

    var loadJob: Job? = null

    val viewModel: AdStateStore = DependencyResolver(AdStateStore::class.java).resolve()

    /** Starts a new load unless the previous one is still running. */
    fun relaunchLoadJob() {
        // True when loadJob is null or completed; a job that is still active or not yet finished
        // makes the call a no-op.
        if (loadJob?.isCompleted != false) {
            loadJob?.cancel()
            loadJob = this.viewModelScope.launch { loadItems() }
        }
    }

    final override fun onResume() {
        super.onResume()
        this.relaunchLoadJob()
    }

    final override fun onStart() {
        super.onStart()
        this.relaunchLoadJob()
    }

    final override fun onPause() {
        this.stopPlayback()
        this.relaunchLoadJob()
    }

    final override fun onStop() {
        super.onStop()
        this.relaunchLoadJob()
    }

    final override suspend fun loadItems() {
        // Main.immediate runs the block at once when already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            AppHelpers(this@BibleBaseActivity).showBibleReaderAd(this@BibleBaseActivity, null)
        }
    }

    /** The page guide ended: the verse it selected is let go. */
    override fun finishWelcome() {
        clearSelection()
    }

    companion object {
        @JvmStatic
        fun startWithActivity(base: BibleBaseActivity, activity: AppCompatActivity) {
            BibleReaderTask.INSTANCE.requestLoad(activity, null)
        }
    }
}
