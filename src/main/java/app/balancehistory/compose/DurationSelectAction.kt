package app.balancehistory.compose

import anchor.mute.AnchorMuteManagerViewState
import anchor.mute.AnchorMuteTimeOption

/** A mute time's chip in the anchor's mute dialog (DonationDialogContent case 6): picks [option] on the dialog [picker]. */
class DurationSelectAction(kind: Int, private val picker: AnchorMuteManagerViewState, private val option: AnchorMuteTimeOption) : () -> Any? {
    override fun invoke(): Any? = picker.onClickMuteOption(option)
}
