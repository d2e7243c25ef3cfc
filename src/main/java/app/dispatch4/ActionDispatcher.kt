package app.dispatch4

import amen.blessed.app.R

import androidx.lifecycle.lifecycleScope

import analytics.AnalyticsViewModel
import app.analytics2.AnalyticsEvents
import app.callback.ActionCallback
import app.launch.ToastUtils
import app.quiz.home2.HomeLoadCoroutine
import app.quiz.home2.NavigateToChallengeJob
import app.quiz.home2.QuizHomeViewModel2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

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
        }
        // Any index not matched in either block, including negative or out-of-range values, falls
        // through to the final branch and is handled as 29.
        when (dispatchIndex) {
            else -> { // dispatchIndex == 29
                val analyticsVm = receiver as AnalyticsViewModel
                val prevState = analyticsVm.feedbackState
                val channelId = analyticsVm.analyticsScreen
                // A null sessionPager or take-seat cache leaves both ids null, and they are passed
                // to tracking as null.
                val sessionData = analyticsVm.sessionPager?.let { cache ->
                    cache.takeSeatCache?.roomId
                }
                val voiceCache = analyticsVm.sessionPager?.takeSeatCache
                val audienceTakeSeatCacheAlias = voiceCache?.anchorId
                // The timeout is sent as its decimal string, for example 3000 becomes "3000".
                AnalyticsEvents.trackChatroomReserve(
                    chatroomScreen = channelId,
                    alignment = sessionData,
                    audienceId = audienceTakeSeatCacheAlias,
                    modelId = "score",
                    path = prevState.timeoutMs
                        .toString(),
                    message = prevState.input,
                )
                // Only visibility changes, so the entered input is kept in the hidden state.
                val donePrev = prevState.copy(
                    visible = false,
                )
                analyticsVm.feedbackDialogState.value = donePrev
                // The thank-you toast appears only after the event is tracked and the dialog is
                // hidden.
                ToastUtils.showToastFromResource(R.string.thank_you_for_your_feedback)
                return Unit
            }
        }
    }
}
