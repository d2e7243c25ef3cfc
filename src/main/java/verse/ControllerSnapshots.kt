package verse

import androidx.compose.foundation.pager.PagerState

/** Readers of a pager for snapshotFlow; kind 0 (MultiStepSuspendLambda case 10): the page it settled on; kind 1 (case 11): the page in view. */
class ControllerSnapshots(
    private val pager: PagerState,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> pager.settledPage
        1 -> pager.currentPage
        else -> throw IllegalStateException("ControllerSnapshots kind $kind")
    }
}
