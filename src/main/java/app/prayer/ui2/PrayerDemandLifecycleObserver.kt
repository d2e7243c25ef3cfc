/*
 * Forwards lifecycle events from a screen to one of two view models, chosen by kind and reached by
 * casting host. On resume, kind 0 restarts prayer polling after a result and reports a screen
 * view, either at once or after the prayer state settles. Any other kind reports the verse page,
 * reloads the verse and may reload the current date's data. On stop, kind 0 clears the resumed
 * flag and any other kind cancels the refresh job. Coroutines run in the view model's scope, so
 * they can outlive the observer's callbacks.
 */
package app.prayer.ui2

import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel
import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.api.BaseViewModel
import app.prayer.ui3.PrayerDetailViewState
import app.prayer.ui3.PrayerFailed
import app.prayer.ui3.PrayerIdle
import app.prayer.ui3.PrayerNone
import app.prayer.ui3.PrayerResult
import app.reading.SyveTiaViewModel
import app.reading.ReadingBaseViewModel
import app.tracking.PageTracker
import app.tracking.TrackChannel
import app.tracking.TrackPage
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Forwards resume and stop events to the prayer view model ([kind] 0) or to the daily verse view model (any other [kind]).
 */
class PrayerDemandLifecycleObserver(
    val host: BaseViewModel,
    val context: Context,
    val kind: Int,
) : DefaultLifecycleObserver {
    /**
     * Held only so that the next resume can cancel a report that is still waiting.
     */
    private var screenTrackJob: Job? = null

    override fun onResume(owner: LifecycleOwner) {
        when (kind) {
            0 -> {
                val viewModel = host as PrayerViewModel
                viewModel.isResumed = true
                if (viewModel.prayerState is PrayerResult) {
                    viewModel.pendingRefresh = true
                }
                // pendingRefresh is cleared before restartPolling, whether it was just set above
                // or was already true, so one resume restarts polling at most once.
                if (viewModel.isResumed && viewModel.pendingRefresh) {
                    viewModel.pendingRefresh = false
                    viewModel.restartPolling()
                }
                // visible holds an untyped value that is cast to Boolean here.
                if (viewModel.prayerSummaryState.value.visible.value as Boolean) {
                    viewModel.pendingEntry = null
                    if (context is Activity) {
                        try {
                            // Any Throwable from the analytics call is swallowed, so tracking
                            // failures never interrupt the resume.
                            SensorsDataAPI.sharedInstance().trackViewScreen(context)
                        } catch (e: Throwable) {
                        }
                    }
                } else {
                    val enteredAt = System.currentTimeMillis()
                    // The runnable captures enteredAt, so a deferred report still carries the
                    // resume time and not the time the state later changed.
                    val trackScreen = Runnable { viewModel.trackScreenView(context, enteredAt) }
                    when (viewModel.prayerState) {
                        // In the other states, reporting waits until the state first becomes
                        // PrayerFailed or the loaded list. The coroutine runs in viewModelScope, so
                        // it can outlive this resume; a later resume replaces it.
                        PrayerIdle, is PrayerResult, PrayerNone -> {
                            // Without this cancel, two resumes in a row would leave two waiting
                            // jobs that both report once the state changes.
                            screenTrackJob?.cancel()
                            screenTrackJob = viewModel.viewModelScope.launch {
                                // first returns on the first matching state and stops collecting,
                                // so each job runs trackScreen at most once.
                                snapshotFlow { viewModel.prayerState }.first { it is PrayerFailed || it is PrayerDetailViewState }
                                trackScreen.run()
                            }
                        }
                        is PrayerFailed -> trackScreen.run()
                    }
                }
            }
            else -> {
                val verseViewModel = host as SyveTiaViewModel
                // Any other kind needs an AppCompatActivity context and a SyveTiaViewModel
                // host.
                val activity = context as AppCompatActivity
                PageTracker.onPageShown(activity, TrackChannel.Amen5, TrackPage.SyveTia)
                // Only one preload runs at a time because any earlier refreshJob is cancelled
                // first; onStop cancels it as well.
                if (!ReadingBaseViewModel.refreshDisabled) {
                    verseViewModel.refreshJob?.cancel()
                    verseViewModel.refreshJob = verseViewModel.viewModelScope.launch { PageTracker.preload() }
                }
                // The verse load is launched on every resume, independently of refreshJob and
                // dateJob.
                verseViewModel.viewModelScope.launch { verseViewModel.loadVerse() }
                verseViewModel.syncState()
                // The date reload is considered only after initialization, and only when no
                // dateJob exists or the last one has completed.
                if (verseViewModel.initialized.get()) {
                    val job = verseViewModel.dateJob
                    if (job == null || job.isCompleted) {
                        val date = verseViewModel.currentDate()
                        // currentDate() is called twice, so sameDay is false only if those two
                        // consecutive calls return different values.
                        val sameDay = date == verseViewModel.currentDate()
                        val dayChanged = !sameDay
                        if (!sameDay) {
                            verseViewModel.dateJob?.cancel()
                            verseViewModel.dateJob = null
                        } else {
                            val current = verseViewModel.dateJob
                            if (current != null && current.isActive) {
                                return
                            }
                            verseViewModel.dateJob?.cancel()
                            verseViewModel.dateJob = null
                        }
                        // The launched job is stored in dateJob, so a later resume skips the
                        // reload while it is still running.
                        verseViewModel.dateJob = verseViewModel.viewModelScope.launch {
                            verseViewModel.loadForDate(date, dayChanged)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only refreshJob is cancelled here; screenTrackJob, dateJob and loadVerse coroutines keep
     * running in viewModelScope.
     */
    override fun onStop(owner: LifecycleOwner) {
        when (kind) {
            0 -> (host as PrayerViewModel).isResumed = false
            else -> {
                val readingViewModel: ReadingBaseViewModel = host as SyveTiaViewModel
                readingViewModel.refreshJob?.cancel()
                readingViewModel.refreshJob = null
            }
        }
    }
}
