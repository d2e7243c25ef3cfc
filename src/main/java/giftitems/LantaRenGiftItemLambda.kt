package giftitems

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.barrage.ui.CoinAmount
import app.lantaren.gift.LantaRenGift
import lantaren.LantaRenGiftEntry
import lantaren.LantaRenGiftState
import state.ReadableState
import state.StateHolder
import widgets.ModelWithActions

/**
 * A cell of the room's gift grid: the gift's image, name and price in coins. A tap selects the
 * gift ([dialog]'s `onClickGift`); the selected gift is outlined. The other states are the grid's.
 */
@Suppress("UNUSED_PARAMETER")
fun LantaRenGiftItemLambda(
    entry: LantaRenGiftEntry,
    gift: LantaRenGift,
    dialog: ReadableState,
    second: StateHolder,
    third: StateHolder,
    fourth: StateHolder,
    kind: Int,
): @Composable LazyGridItemScope.() -> Unit = {
    val state = dialog.value as LantaRenGiftState
    val selected = state.selectedGiftId == gift.id
    Column(
        modifier = Modifier
            .border(1.dp, if (selected) Color(0xFFFFB300) else Color.Transparent, RoundedCornerShape(8.dp))
            .clickable {
                @Suppress("UNCHECKED_CAST")
                (state.onClickGift as (LantaRenGift) -> Any?)(gift)
            }
            .padding(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ModelWithActions(Modifier.size(48.dp), gift.previewImageUrl.orEmpty(), Color.Transparent)
        Text(gift.name.orEmpty(), fontSize = 12.sp, maxLines = 1)
        CoinAmount(gift.coinsPriceFormatted.orEmpty())
    }
}
