package app.giftgrid

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import app.dispatch7.ActionDispatchLambda
import app.giftpanel.GiftPanelActions
import app.lantaren.gift.AudienceGiftListViewState

/**
 * The gift panel's grid: the first commit's ActionDispatchLambda case 2, one cell a gift of the
 * list ([giftitems.LantaRenGiftItemLambda]), keyed by its id.
 */
@Suppress("UNCHECKED_CAST")
fun GiftGridContent(
    state: State<AudienceGiftListViewState>,
    actions: State<GiftPanelActions>,
    anchorBounds: MutableState<Rect>,
    guideEnabled: MutableState<Boolean>,
    kind: Int,
): LazyGridScope.() -> Unit = ActionDispatchLambda(state, actions, anchorBounds, guideEnabled, kind) as LazyGridScope.() -> Unit
