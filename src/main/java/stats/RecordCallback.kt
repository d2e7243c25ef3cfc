package stats

import app.coroutine2.RequestBuilder
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** The record request's callbacks (PlaybackCoroutine case 17): the waiting load resumes with the record, or failed. */
class RecordCallback(
    private val continuation: CancellableContinuation<RecordState>,
    private val viewModel: RecordViewModel,
    private val kind: Int,
) : (RequestBuilder) -> Unit {
    override fun invoke(request: RequestBuilder) {
        request.onSuccess = { record: Any? -> if (continuation.isActive) continuation.resume(RecordLoaded(record)) }
        request.onError = { if (continuation.isActive) continuation.resume(RecordFailed) }
    }
}
