package specs

import app.coroutine2.CodedException
import app.navigation.UpcomingLiveDetailViewModelBase
import app.profile.update.SuspendTask
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Callbacks of one page request of the upcoming-live list: the page's schedules become list rows
 * whose taps run on [viewModel], and [continuation] resumes with them (or with the request's error).
 */
class AlignmentSpec(
    private val continuation: CancellableContinuation<Any?>,
    private val viewModel: UpcomingLiveDetailViewModelBase,
) : (app.coroutine2.RequestBuilder) -> Unit {
    override fun invoke(builder: app.coroutine2.RequestBuilder) {
        // The page's schedules become list rows in SuspendTask case 24.
        builder.onSuccess = SuspendTask(continuation, viewModel, null, 24)
        builder.onError = { error: CodedException ->
            if (continuation.isActive) continuation.resumeWithException(error)
        }
    }
}
