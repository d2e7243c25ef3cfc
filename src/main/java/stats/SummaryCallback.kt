package stats

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** The summaries request's outcome (PlaybackCoroutine case 15): the waiting load resumes with the summaries, or failed. */
class SummaryCallback(
    private val continuation: CancellableContinuation<SummaryState>,
    private val viewModel: StatsViewModel,
    private val kind: Int,
) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        if (continuation.isActive) {
            continuation.resume(result.fold({ SummaryLoaded(it as? List<*> ?: emptyList<Any?>()) }, { SummaryFailed }))
        }
    }
}
