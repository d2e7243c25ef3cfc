package app.lantaren

import barrages.BarrageSource
import callbacks.ActionCallback
import callbacks.ActionCallback3
import callbacks.Callback
import room.HostDonateInfo

/**
 * Anchor and audience lists keep separate sort orders and sources, but share a single onClickSort
 * and a single onClickBarrage.
 */
internal data class LantaRenPickedBarragesDialogViewState(
    val visible: Boolean,
    @JvmField val anchorSortType: SortOrder,
    @JvmField val audienceSortType: SortOrder,
    val onClickSort: Callback,
    val anchorBarrages: BarrageSource,
    val audienceBarrages: BarrageSource,
    val onClickBarrage: ActionCallback3,
    val dismissDialog: ActionCallback,
    /** Whether the dialog's barrage cards can be tapped to pick them. */
    val pickable: Boolean = false,
    /** The donate card under the lists: the host's avatar and the gift's price. */
    val donateInfo: HostDonateInfo = HostDonateInfo("", ""),
) {
    /** A barrage of the dialog was picked ([picked] true) or let go: handed on to onClickBarrage. */
    fun onPickChanged(picked: Boolean, item: LantaRenPickedBarrageAnimated) {
        onClickBarrage(picked, item, null)
    }

    companion object {
        /**
         * copy called the compiled way from Java (the sort frame): a set bit of [mask] keeps that field
         * of [state] (bits 0..5: visible, the two sort types, onClickSort, the two barrage lists; the
         * callbacks always stay).
         */
        @JvmStatic
        fun `copy$default`(
            state: LantaRenPickedBarragesDialogViewState, visible: Boolean, anchorSortType: SortOrder?,
            audienceSortType: SortOrder?, anchorBarrages: BarrageSource?, audienceBarrages: BarrageSource?, mask: Int,
        ) = state.copy(
            visible = if (mask and 1 != 0) state.visible else visible,
            anchorSortType = if (mask and 2 != 0) state.anchorSortType else anchorSortType!!,
            audienceSortType = if (mask and 4 != 0) state.audienceSortType else audienceSortType!!,
            anchorBarrages = if (mask and 16 != 0) state.anchorBarrages else anchorBarrages!!,
            audienceBarrages = if (mask and 32 != 0) state.audienceBarrages else audienceBarrages!!,
        )
    }
}
