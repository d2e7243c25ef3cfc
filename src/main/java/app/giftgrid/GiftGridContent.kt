package app.giftgrid

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import app.barrage.state.ComboGiftItem
import app.barrage.state.StandardGiftItem
import app.barrage.ui.GiftItemCard
import app.giftpanel.GiftPanelActions
import app.lantaren.gift.AudienceGiftListViewState
import app.lantaren.gift.ContinuousGift
import app.lantaren.gift.ViewStateProvider

/**
 * The gift panel's grid: one card per gift of the list (a once-only or a combo gift). A tap
 * selects a gift, a tap on the selected one gives it. The first card's bounds are kept for the guide bubble.
 */
class GiftGridContent(
    val state: State<AudienceGiftListViewState>,
    val actions: State<GiftPanelActions>,
    val anchorBounds: MutableState<Rect>,
    val guideEnabled: MutableState<Boolean>,
    val kind: Int,
) : (LazyGridScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridScope) {
        val gifts = state.value.giftList.filterIsInstance<ViewStateProvider>()
        scope.itemsIndexed(gifts) { index, holder ->
            val gift = holder.getViewState()
            val current = state.value
            val modifier = if (index == 0) {
                Modifier.onGloballyPositioned { anchorBounds.value = it.boundsInParent() }
            } else {
                Modifier
            }
            GiftItemCard(
                modifier,
                if (holder is ContinuousGift) ComboGiftItem(gift, holder.giftCount) else StandardGiftItem(gift),
                null,
                gift.id == current.selectedGiftId,
                { item -> guideEnabled.value = false; (current.onClickGift as (Any?) -> Any?)(item.gift) },
                { _, freeGift -> (current.onClickGive as (Any?, Any?) -> Any?)(holder, freeGift) },
            )
        }
    }
}
