package verse

import androidx.compose.foundation.pager.PagerState

/** Readers of a pager for snapshotFlow; kind 1 (MultiStepSuspendLambda case 11): the page in view. */
class ControllerSnapshots(
    private val pager: PagerState,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> pager.currentPage
        else -> throw IllegalStateException("ControllerSnapshots kind $kind")
    }
}
