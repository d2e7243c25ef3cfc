/*
 * Immutable snapshot of the quick-gift confirmation dialog, with the gift name and total coins
 * held as nullable display strings beside the remind-again flag and its callbacks.
 */
package app.lantaren.gift

import functions.ActionCallback

data class AudienceGiveQuickGiftConfirmationDialogViewState(
    val visible: Boolean,
    val giftName: String?,
    val giftTotalCoins: String?,
    val remindMeAgainNextTime: Boolean,
    val remindMeAgainNextTimeChanged: ActionCallback,
    val onClickConfirm: ActionCallback,
    val onClickCancel: ActionCallback,
)
