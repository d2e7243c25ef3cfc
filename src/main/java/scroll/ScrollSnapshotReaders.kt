package scroll

import androidx.compose.foundation.lazy.LazyListState

/**
 * Readers of a list's scroll position for snapshotFlow; kind 3 (MultiStepSuspendLambda case 26, the
 * chapter list): the index of the first visible item.
 */
class ScrollSnapshotReaders(
    private val state: LazyListState,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        3 -> state.firstVisibleItemIndex
        else -> throw IllegalStateException("ScrollSnapshotReaders kind $kind")
    }
}
