/*
 * Compose view state for the free gift countdown reminder dialog.
 */
package app.lantaren.gift

import app.lantaren.ValidGift

internal data class AudienceFreeGiftCountdownRemindDialogViewState(
  val visible: Boolean,
  val validFreeGiftState: ValidGift?,
  val onClickDonate: () -> Unit,
)
