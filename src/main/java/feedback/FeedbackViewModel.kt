package feedback

import androidx.compose.runtime.mutableStateOf
import app.api.ApiService2
import app.api.BaseViewModel
import app.dispatch.call
import app.prayer.ui3.SuspendTaskLambda
import kotlinx.coroutines.flow.MutableSharedFlow
import model.FeedbackBody

/** The feedback page's events: the feedback went out. */
object FeedbackSubmitted

/** Whether the app's feedback prompt has been answered, so it is not asked again. */
object FeedbackAppState {
    val promptDone = mutableStateOf(false)
}

/**
 * The feedback page's view model (SuspendTaskLambda cases 24 and 25): what the user wrote about
 * record [FeedbackParams.recordId], the image picked (a Uri, or an uploaded image's URL), and the submit.
 */
class FeedbackViewModel(val params: FeedbackParams, fromPrompt: Boolean) : BaseViewModel() {
    class FeedbackParams(val recordId: Long)

    val requester: ApiService2 get() = scope
    val appState = FeedbackAppState
    val fromPrompt = mutableStateOf(fromPrompt)
    val image = mutableStateOf<Any?>(null)
    val content = mutableStateOf("")
    val detail = mutableStateOf("")
    val type = mutableStateOf(0)
    val createdAt = System.currentTimeMillis()
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    fun finishLoading() = loadingDialogState.hide()

    /** Sends [body] (case 23); a failure comes back as a failed Result. */
    suspend fun submit(body: FeedbackBody): Result<Any?> = runCatching {
        requester.call(SuspendTaskLambda(null, body, 23))
    }
}
