package app.lantaren

import barrages.BarrageSource
import callbacks.ActionCallback
import callbacks.ActionCallback3
import callbacks.Callback

/**
 * Anchor and audience lists keep separate sort orders and sources, but share a single onClickSort
 * and a single onClickBarrage.
 */
internal data class LantaRenPickedBarragesDialogViewState(
    val visible: Boolean,
    val anchorSortType: SortOrder,
    val audienceSortType: SortOrder,
    val onClickSort: Callback,
    val anchorBarrages: BarrageSource,
    val audienceBarrages: BarrageSource,
    val onClickBarrage: ActionCallback3,
    val dismissDialog: ActionCallback,
) {
    /** A barrage of the dialog was picked ([picked] true) or let go: handed on to onClickBarrage. */
    fun onPickChanged(picked: Boolean, item: LantaRenPickedBarrageAnimated) {
        onClickBarrage(picked, item, null)
    }
}
