package app.barrage.state

import androidx.compose.runtime.MutableLongState
import app.lantaren.gift.LantaRenGift

/* View states of the room's gift panel pieces (coin bar, donate row, gift button, list sheet, tip). */

/** The coin balance bar with its top-up link. */
data class CoinBadgeViewState(val visible: Boolean, val coins: String, val onTopUpClick: () -> Unit)

/** The "would you like to donate" row. */
data class DonateRowViewState(val visible: Boolean, val giftName: String, val coins: String)

/** The gift button, with the free tag while a free gift waits. */
data class GiftRowViewState(val visible: Boolean, val showFreeTag: Boolean, val onGiftClick: () -> Unit)

/** The gift list sheet. */
data class GiftListDialogViewState(val visible: Boolean, val title: String, val onDismiss: () -> Unit)

/** The donate button of the panel. */
data class GiftPanelViewState(val visible: Boolean, val onDonateClick: () -> Unit)

/** The floating quick-gift button: its gift, how often it was given in a row, and its click. */
data class FloatingGiftViewState(val gift: LantaRenGift?, val count: Long, val onClick: () -> Unit)

/** A short tip over the panel. */
data class GiftTipViewState(val visible: Boolean, val text: String)

/** A gift card of the list: a plain gift, or one given several times in a row. */
sealed class GiftItem {
    abstract val gift: LantaRenGift
}

data class StandardGiftItem(override val gift: LantaRenGift) : GiftItem()

data class ComboGiftItem(override val gift: LantaRenGift, val comboCount: MutableLongState) : GiftItem()
