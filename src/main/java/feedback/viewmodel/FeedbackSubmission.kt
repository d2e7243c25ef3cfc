package feedback.viewmodel

import amen.blessed.app.R
import app.analytics2.AnalyticsEvents
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The feedback page's submit: the text goes out as an analytics event (with the page it came from
 * and how it was opened), the page thanks the user and closes.
 */
internal object FeedbackSubmission {
    @JvmStatic
    fun submit(viewModel: DailyBlessingFeedbackViewModel, completion: Continuation<Any?>): Any? =
        suspend { send(viewModel) }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun send(viewModel: DailyBlessingFeedbackViewModel) {
        val text = viewModel.getState().input.trim()
        if (text.isEmpty()) return
        AnalyticsEvents.trackEvent("daily_blessing_feedback") { json ->
            json.put("content", text)
            json.put("source", viewModel.navigation?.source?.url)
            json.put("jump_from", viewModel.navigation?.popCondition)
        }
        viewModel.messages.emit(R.string.thanks_for_your_feedback)
        viewModel.finished.emit(Unit)
    }
}
