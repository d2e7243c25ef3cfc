/*
 * Immutable state for the give-gift reminder dialog: visibility, an optional gift, and the donate
 * and close callbacks.
 */
package app.lantaren.gift

import functions.ActionCallback

data class AudienceGiveGiftRemindDialogViewState(
    val visible: Boolean,
    val gift: LantaRenGift?,
    val onClickDonate: ActionCallback,
    val onClickClose: ActionCallback,
)
