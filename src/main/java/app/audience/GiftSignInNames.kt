package app.audience

import app.lantaren.gift.ClickGiftIcon
import app.lantaren.gift.GiftListViewModel
import app.playback.u2c6_2 as OpenGiftListDialog
import app.launch.ToastUtils

/*
 * Where a gift that waited for the sign-in goes when the sign-in ends (AudienceViewModel.onDialogResult).
 */

/** A cancelled sign-in returns to the gift list, opened as from the gift icon. */
fun GiveGift.destinationWhenDone(): OpenGiftListDialog = ClickGiftIcon.instance

/** Opens the gift list again for the reason [page]. */
fun AudienceViewModel.backTo(page: OpenGiftListDialog, parameter: Unit) = (this as GiftListViewModel).pushAction(page)

fun AudienceViewModel.showSnackBar(text: String) = ToastUtils.showToast(text, true)
