package app.lantaren.gift

import androidx.lifecycle.viewModelScope
import app.audience.GiftTopUpViewModel
import app.lantaren.LantaRenPageDetail
import app.lantaren.LantaRenPageParameter
import java.util.UUID
import kotlinx.coroutines.launch
import u2bb.u2bb_2

/**
 * The coin side of the audience's gift levels: the balance gifts are checked against and the quick
 * gift's send. Every concrete subclass is a GiftViewModelBase, which places the orders.
 */
abstract class BaseViewModel(parameter: LantaRenPageParameter) : GiftTopUpViewModel(parameter) {

    /** The coin balance last known, with the server time of the order that reported it. */
    var priceSnapshot: AccountBalance = AccountBalance(0L, parameter.roomDetail.accountBalance)

    /** Whether the balance covers [price] coins. */
    fun isPriceWithinLimit(price: Double): Boolean = price <= priceSnapshot.balance

    /** The free gift that can be given now, if any; the free-gift level answers. */
    open fun getPendingGift(): LantaRenGift? = null

    /** Takes the room's new page detail. */
    open fun onBind(detail: LantaRenPageDetail) {
        priceSnapshot = AccountBalance(priceSnapshot.timestamp, detail.accountBalance)
    }

    /**
     * Sends the quick [gift] once its countdown is over, through the first commit's
     * GiftSendCoroutine case 0 (one order, not from the gift panel). A pending free gift goes out
     * as that free gift.
     */
    fun sendFreeGift(screen: u2bb_2, analyticsScreen: String, gift: LantaRenGift, donation: Boolean) {
        val free = getPendingGift()?.id == gift.id
        val source = if (screen is ClickGiveGiftRemindDialogView) ClickGiveGiftRemindDialog.instance else ClickQuickGiftIcon.instance
        viewModelScope.launch { GiftSendCoroutine(this@BaseViewModel as GiftListViewModel, gift, free, UUID.randomUUID().toString(), 1L, analyticsScreen, source, 0)(this) }
    }

    /** Records that the quick gift's confirmation dialog was shown and confirmed on [screen]. */
    fun showRewardDialog(screen: u2bb_2) {
        showPopDisplay("quick_gift_giving_pop", null, screen.toString(), null)
    }
}
