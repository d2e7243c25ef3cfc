/*
 * View state for a free gift reminder with claim action.
 */
package app.lantaren.gift

data class AudienceFreeGiftRemindDialogViewState(
  val visible: Boolean,
  val gift: LantaRenGift?,
  val onClickClaim: () -> Unit,
)
