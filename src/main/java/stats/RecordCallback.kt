package stats

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** The record request's outcome (PlaybackCoroutine case 17): the waiting load resumes with the record, or failed. */
class RecordCallback(
    private val continuation: CancellableContinuation<RecordState>,
    private val viewModel: RecordViewModel,
    private val kind: Int,
) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        if (continuation.isActive) {
            continuation.resume(result.fold({ RecordLoaded(it) }, { RecordFailed }))
        }
    }
}
