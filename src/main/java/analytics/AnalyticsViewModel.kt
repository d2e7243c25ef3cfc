package analytics

import androidx.compose.runtime.mutableStateOf
import app.analytics2.PageRoute
import app.api.BaseViewModel
import app.model.RoomFloatingWindow
import kotlinx.coroutines.delay
import request.FloatingWindowRequest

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
