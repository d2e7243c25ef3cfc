package app.donation

import app.paging.PageLoader
import app.lantaren.SortOrder
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.u2ce_2
import app.cybeza.RoomManager

/**
 * Bound function references; [caseIndex] picks the referenced member.
 */
class DonationActionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int,
) : u2ce_2(arity, flags, owner, receiver, name, signature), Function0<Any?> {

    /**
     * Cases 6 and 7 return a SortOrder. Every other case falls through to return Unit. Each branch
     * casts receiver to its own type, so a mismatched receiver throws ClassCastException.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            6 -> {
                val innerReceiver = this.receiver as PickedBarragesViewModel
                // Non-anchors always get DescendingOrder, whatever sort is stored.
                return if (innerReceiver.isAnchor) {
                    innerReceiver.currentPickedState().anchorSortType
                } else {
                    SortOrder.DescendingOrder
                }
            }
            7 -> {
                val innerReceiver = this.receiver as PickedBarragesViewModel
                // Same rule as case 6, applied to the audience sort type.
                return if (innerReceiver.isAnchor) {
                    innerReceiver.currentPickedState().audienceSortType
                } else {
                    SortOrder.DescendingOrder
                }
            }
            2 -> (this.receiver as DonationGoalViewModel).clearLoading()
            // Cases 27 and 28 both remove listeners.
            27 -> (this.receiver as RoomManager).removeListeners()
            28 -> (this.receiver as RoomManager).removeListeners()
            9 -> {
                val innerReceiver = this.receiver as PickedBarragesViewModel
                val pickedState = innerReceiver.currentPickedState()
                if (pickedState.visible) {
                    innerReceiver.setPickedState(
                        pickedState.copy(visible = false)
                    )
                }
            }
            0 -> {
                val detailDialogState = (this.receiver as RoomDetailBase).dialogState
                (this.receiver as RoomDetailBase).dialogState = detailDialogState.copy(
                    visible = false
                )
            }
            else -> (this.receiver as PageLoader).retry()
        }
        return Unit
    }
}
