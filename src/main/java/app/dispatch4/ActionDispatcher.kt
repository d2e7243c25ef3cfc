package app.dispatch4

import app.callback.ActionCallback
import app.quiz.home2.HomeLoadCoroutine
import app.quiz.home2.NavigateToChallengeJob
import app.quiz.home2.QuizHomeViewModel2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import amen.blessed.app.reminder.internal.lock.SystemOverlaysPermissionRequestActivity
import amen.blessed.app.reminder.internal.lock.SystemOverlaysPermissionRequestGuideActivity
import app.analytics2.AnalyticsPage
import app.lock.overlay.PermissionGuideSequence
import actions.PrayerPageLaunchAction
import androidx.lifecycle.lifecycleScope
import app.analytics2.AnalyticsEvents

/**
 * Bound function reference whose [invoke] runs the action selected by [dispatchIndex].
 */
class ActionDispatcher(
    arity: Int,
    receiver: kotlin.Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val dispatchIndex: Int,
) : kotlin.jvm.internal.u2ce_2(
    arity,
    flags,
    owner,
    receiver,
    name,
    signature,
), ActionCallback {

    /**
     * Each index casts receiver to one fixed type, so a dispatcher built with a receiver of any
     * other type throws ClassCastException when invoked. Every branch returns Unit. Indices 0 to
     * 19 are handled here.
     */
    override fun invoke(): Any? {
        when (dispatchIndex) {
            10 -> {
                val viewModel = receiver as QuizHomeViewModel2
                viewModel.viewModelScope.launch(block = NavigateToChallengeJob(viewModel, null))
                return Unit
            }
            11 -> {
                val viewModel = receiver as QuizHomeViewModel2
                val prevJob = viewModel.startNewImageJob
                // Only start a new job when the previous one has finished.
                if (prevJob == null || prevJob.isCompleted) {
                    val job = viewModel.viewModelScope.launch(
                        block = HomeLoadCoroutine(viewModel, null, 2),
                    )
                    // Storing the job makes further calls no-ops until it completes, so at most
                    // one such task runs at a time.
                    viewModel.startNewImageJob = job
                }
                return Unit
            }
            12 -> {
                val viewModel = receiver as QuizHomeViewModel2
                viewModel.viewModelScope.launch(block = HomeLoadCoroutine(viewModel, null, 1))
                return Unit
            }
            17 -> {
                val activity = receiver as SystemOverlaysPermissionRequestActivity
                val prevJob = activity.pendingPermission
                // Same single-job guard as index 11: a call while the previous job is running does
                // nothing.
                if (prevJob == null || prevJob.isCompleted) {
                    val job = activity.lifecycleScope.launch(
                        block = PrayerPageLaunchAction(activity, null, 21),
                    )
                    activity.pendingPermission = job
                }
                return Unit
            }

            18 -> {
                val activity = receiver as SystemOverlaysPermissionRequestActivity
                // The skip event is recorded before the activity navigates away and finishes.
                AnalyticsEvents.trackElementClick(AnalyticsPage.NoticeAccessPage, "skip")
                activity.navigateToMainAndFinish()
                return Unit
            }

            19 -> {
                val activity = receiver as SystemOverlaysPermissionRequestGuideActivity
                activity.lifecycleScope.launch(
                    block = PermissionGuideSequence(activity, null, 0),
                )
                return Unit
            }
        }
        return Unit
    }
}
