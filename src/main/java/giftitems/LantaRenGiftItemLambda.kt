package giftitems

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import app.barrage.state.ComboGiftItem
import app.barrage.state.StandardGiftItem
import app.barrage.ui.GiftItemCard
import app.launcher.invokeComposable
import app.ui.compose.StateCallback
import app.lantaren.gift.ContinuousGift
import app.lantaren.gift.LantaRenGift
import lantaren.LantaRenGiftEntry
import lantaren.LantaRenGiftState
import state.ReadableState
import state.StateHolder

/**
 * A cell of the room's gift grid, a compiled item content (grid item scope, composer, changed):
 * [dialog] the list's state, [third] the first cell's bounds for the guide bubble, [fourth] the
 * guide shown. It draws a once-only or a combo gift's card; a tap selects the gift, a tap on the
 * selected one gives it.
 */
class LantaRenGiftItemLambda(
    @JvmField val entry: LantaRenGiftEntry,
    @JvmField val gift: LantaRenGift,
    @JvmField val dialog: ReadableState,
    @JvmField val second: StateHolder,
    @JvmField val third: StateHolder,
    @JvmField val fourth: StateHolder,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invokeComposable({ GiftCell() }, composer as Composer, changed as Int)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun GiftCell() {
        val state = dialog.value as LantaRenGiftState
        val modifier = if (state.giftList.firstOrNull() === entry) {
            Modifier.onGloballyPositioned(StateCallback(third, 14) as (LayoutCoordinates) -> Unit)
        } else {
            Modifier
        }
        GiftItemCard(
            modifier,
            if (entry is ContinuousGift) ComboGiftItem(gift, entry.giftCount) else StandardGiftItem(gift),
            null,
            gift.id == state.selectedGiftId,
            { item -> fourth.value = false; (state.onClickGift as (Any?) -> Any?)(item.gift) },
            { _, freeGift -> (state.onClickGive as (Any?, Any?) -> Any?)(entry, freeGift) },
        )
    }
}
