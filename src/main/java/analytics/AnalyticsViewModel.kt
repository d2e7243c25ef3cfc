package analytics

import androidx.compose.runtime.mutableStateOf
import app.analytics2.PageRoute
import app.analytics2.AnalyticsEvents
import app.api.BaseViewModel
import app.audience.AudienceFeedbackDialogViewState
import app.model.RoomFloatingWindow
import app.reminder.setting.ActionDispatcher
import kotlinx.coroutines.delay
import app.request.ActionRequest as FloatingWindowRequest

/**
 * A view model whose poll ([pollSessions], suspended in FloatingBallStateMachineContinuation) fetches the
 * live room floating window through its request runner and hands each answer to the floating ball.
 */
open class AnalyticsViewModel : BaseViewModel() {
    /** The live room's score feedback dialog (ActionDispatcher cases 28, 29). */
    val feedbackDialogState = mutableStateOf(FeedbackDialogState())
    val feedbackState: FeedbackDialogState get() = feedbackDialogState.value
    var analyticsScreen: PageRoute = PageRoute.ChatroomFeedbackPage
    /** The ended session the feedback is about; null before one ends. */
    var sessionPager: LantaRenAudienceSessionHasEndedData? = null
    /** The longest feedback text of the session feedback dialog (ActionDispatcher case 3 cuts to it). */
    val maxLength = 200
    /** The session feedback dialog: stars (reminder.setting ActionDispatcher case 2) and text (case 3). */
    val inputState = mutableStateOf(
        AudienceFeedbackDialogViewState(
            false, "", 0, 5,
            { ActionDispatcher(1, this, AnalyticsViewModel::class.java, "onStarChanged", "onStarChanged(I)V", 0, 2).invoke(it) },
            "0/$maxLength", false,
            { ActionDispatcher(1, this, AnalyticsViewModel::class.java, "onInputChanged", "onInputChanged(Ljava/lang/String;)V", 0, 3).invoke(it) },
            { submitSessionFeedback() },
            { hideSessionFeedback() },
        )
    )

    fun currentState(): AudienceFeedbackDialogViewState = inputState.value

    /** The session feedback has no endpoint: it is reported as the room's feedback result, then the dialog hides. */
    private fun submitSessionFeedback() {
        val state = currentState()
        val cache = sessionPager?.takeSeatCache
        AnalyticsEvents.trackChatroomFeedbackResult(
            analyticsScreen, null, cache?.anchorId, cache?.roomId, "score", state.input,
        )
        hideSessionFeedback()
    }

    private fun hideSessionFeedback() {
        inputState.value = currentState().copy(visible = false)
    }

    companion object {
        /**
         * Fetches the floating window up to [times] times (3 when null), 30 s apart, handing each answer to
         * [AdUtils.emitAd]; stops at the first window that shows. A failed fetch counts as an empty answer.
         */
        @JvmStatic
        suspend fun pollSessions(viewModel: AnalyticsViewModel, times: Int?): Any? {
            for (index in 0 until (times ?: 3)) {
                if (index > 0) delay(30_000L)
                val window = runCatching { viewModel.scope.send(FloatingWindowRequest(2, 4, null)) }.getOrNull() as? RoomFloatingWindow
                AdUtils.emitAd(window)
                if (AdUtils.hasCachedValue) break
            }
            return Unit
        }
    }
}
